package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object q3 {
    /** Opens the Box group, takes its measure policy and opens the node group. */
    fun j(
        composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean,
        policyComposer: Composer, nodeKey: Int
    ): MeasurePolicy {
        composer.startReplaceableGroup(boxKey)
        val policy = ij.c(alignment, propagateMinConstraints, policyComposer)
        composer.startReplaceableGroup(nodeKey)
        return policy
    }

    /** Runs the node's materializer, then opens the content group and the BoxScope group. */
    fun n(
        changed: Int, materializer: (Any?, Composer, Int) -> Unit, skippable: Any?, composer: Composer,
        key: Int, scopeKey: Int
    ) {
        k3.e(changed, materializer, skippable, composer, key)
        composer.startReplaceableGroup(scopeKey)
    }

    /** Closes a layout: its content group, the node, then the node and layout groups. */
    fun p(composer: Composer) = la.r(composer, false, true, false, false)
}
