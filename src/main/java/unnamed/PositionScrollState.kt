package unnamed

/** [state], which can scroll forward while [position] is below its maximum and back while above 0. */
class PositionScrollState(state: ScrollableState, val position: ScrollerPosition) : ScrollableState by state {
    override val canScrollForward: Boolean get() = position.offset < position.maxScroll()
    override val canScrollBackward: Boolean get() = position.offset > 0f
}
