/*
 * When invoked, adds one property to the receiver: yd2.a_5 holding an xd2 built from offset and
 * SelectionStart or SelectionEnd.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class SelectionRangeSemantics(val offset: Long, val isSelectionStart: Boolean) :
    Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.b(yd2.a_5, xd2(if (isSelectionStart) xs0.SelectionStart else xs0.SelectionEnd, offset))
    }
}
