package unnamed

/** One pen type's settings: colour, stroke size, alpha (0-255) and its five custom colour slots. */
data class PenConfig(
    val color: Int,
    val size: Float,
    @JvmField val alpha: Int = 255,
    val colors: List<Int> = PenColorDefaults.colors,
    val shapeType: Int = 0
) {
    val width: Int get() = size.toInt()
    val opacity: Float get() = alpha / 255f
    val customColors: List<Int> get() = colors
}
