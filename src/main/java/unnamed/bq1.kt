@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection

/** Draws a text field's container with a gap for its label on the top edge: the label's size (packed) at the start padding. */
class bq1(val labelSize: Long, val paddingValues: PaddingValues) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        val label = Size(labelSize)
        if (label.width > 0f) {
            val start = paddingValues.calculateStartPadding(layoutDirection).toPx()
            val left = if (layoutDirection == LayoutDirection.Ltr) start else size.width - start - label.width
            clipRect(left, -label.height / 2, left + label.width, label.height / 2, ClipOp.Difference) {
                this@with.drawContent()
            }
        } else {
            drawContent()
        }
    }
}
