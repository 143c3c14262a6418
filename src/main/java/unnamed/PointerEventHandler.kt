package unnamed

class PointerEventHandler(val state: PointerVelocityTracker, val sink: EventSink<DragEvent>, val reverseDirection: Boolean) : LambdaBase<Unit>(1), UnaryFunction<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val event: PointerChange = p1 as PointerChange
        // Tracking runs before the consumed check, so the velocity tracker sees every change,
        // consumed or not.
        PointerUtils.trackChange(state, event)
        if (!PointerUtils.isConsumed(event)) {
            val delta: Long = PointerUtils.positionChange(event, false)
            event.consume()
            sink.offer(DragEvent.Delta(if (reverseDirection) OffsetMath.scale(-1.0f, delta) else delta))
        }
    }
}
