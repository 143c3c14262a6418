package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxHelpers {
    /** Opens the Box group, remembers its measure policy (as [ij.c]), then opens the layout group. */
    fun boxMeasurePolicy(
        composer: Composer, key: Int, alignment: Alignment, propagateMinConstraints: Boolean, policyComposer: Composer, layoutKey: Int
    ): MeasurePolicy {
        composer.startReplaceableGroup(key)
        val policy = ij.c(alignment, propagateMinConstraints, policyComposer)
        policyComposer.startReplaceableGroup(layoutKey)
        return policy
    }

    /** Runs the node's materializer, then opens the content group and the box content's group (as [q3.n]). */
    fun composeContent(
        changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer, key: Int, contentKey: Int
    ) {
        k3.e(changed, materializer, skippable, composer, key)
        composer.startReplaceableGroup(contentKey)
    }
}
