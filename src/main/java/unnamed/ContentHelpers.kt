package unnamed

import androidx.compose.runtime.Composer

object ContentHelpers {
    /** Runs the node's materializer, then opens the content group and the content's own group (as [BoxHelpers.composeContent]). */
    fun materializeAndStartGroups(
        changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int, contentKey: Int
    ) = BoxHelpers.composeContent(changed, materializer, skippable, composer, key, contentKey)

    /** Runs the node's materializer, then opens the content group (as [k3.e]). */
    fun applyContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) =
        k3.e(changed, materializer, skippable, composer, key)
}
