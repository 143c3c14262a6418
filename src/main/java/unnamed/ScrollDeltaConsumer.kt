package unnamed

/** Moves [position] by a scroll delta, kept within 0..maximum; returns the part it used. */
class ScrollDeltaConsumer(val position: ScrollerPosition) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        val consumed = (position.offset + delta).coerceIn(0f, position.maxScroll()) - position.offset
        position.offset += consumed
        return consumed
    }
}
