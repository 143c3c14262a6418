package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Density

/** The parent data of a box child: its alignment, and whether it takes the parent's size. */
class AlignmentModifier(val alignment: Alignment, val matchParentSize: Boolean) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = this@AlignmentModifier
}
