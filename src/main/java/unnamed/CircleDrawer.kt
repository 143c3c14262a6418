package unnamed

class CircleDrawer(
    val color: Long,
    val radius: () -> Float
) : Function1<o90, Unit> {
    /**
     * radius is re-read on every draw, so its latest value is used.
     */
    override fun invoke(canvas: o90) {
        n90.j(canvas, color, 0L, 0L, radius(), 118)
    }
}
