package unnamed

import androidx.compose.runtime.Composer

object ColumnHelpers {
    /** Runs the node's materializer, then opens the content group (as [k3.e]). */
    fun composeContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) =
        k3.e(changed, materializer, skippable, composer, key)
}
