package unnamed

import androidx.compose.runtime.Composer

object NodeSteps {
    /** Runs the node's materializer, then opens the content group (as [ContentHelpers.applyContent]). */
    fun runContent(changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int) =
        ContentHelpers.applyContent(changed, materializer, skippable, composer, key)
}
