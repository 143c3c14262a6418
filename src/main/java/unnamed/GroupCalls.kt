package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object GroupCalls {
    /** Closes a row: its content group, the node, then the node and layout groups (as [q3.p]). */
    fun endRowLayout(composer: Composer) = q3.p(composer)

    /** Opens the Box group, takes its measure policy and opens the node group (as [q3.j]). */
    fun startBoxLayout(
        composer: Composer, boxKey: Int, alignment: Alignment, propagateMinConstraints: Boolean,
        policyComposer: Composer, nodeKey: Int
    ): MeasurePolicy = q3.j(composer, boxKey, alignment, propagateMinConstraints, policyComposer, nodeKey)
}
