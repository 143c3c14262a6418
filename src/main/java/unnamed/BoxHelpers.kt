package unnamed

import androidx.compose.runtime.Composer

object BoxHelpers {
    /** Runs the node's materializer, then opens the content group and the box content's group (as [q3.n]). */
    fun composeContent(
        changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int, contentKey: Int
    ) {
        k3.e(changed, materializer, skippable, composer, key)
        composer.startReplaceableGroup(contentKey)
    }
}
