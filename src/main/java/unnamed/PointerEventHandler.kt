/*
 * Feeds each pointer change into a velocity tracker. If nothing has consumed the change yet, it
 * consumes it and offers its position delta to the sink as a drag event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.jvm.internal.Lambda

class PointerEventHandler(val velocityTracker: VelocityTracker, val sink: EventSink<DragEvent>, val reverseDirection: Boolean) : Lambda<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val event: PointerInputChange = p1 as PointerInputChange
        // The tracker sees every change, even one already consumed elsewhere.
        PointerUtils.trackChange(velocityTracker, event)
        if (!PointerUtils.isConsumed(event)) {
            val delta: Long = PointerUtils.positionChange(event, false)
            event.consume()
            sink.offer(DragEvent.Delta(if (reverseDirection) OffsetMath.scale(-1.0f, delta) else delta))
        }
    }
}
