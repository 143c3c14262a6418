package unnamed

/**
 * The colour picker's sizes for the screen it is on: the panel's widest width (NaN: no limit), a
 * grid cell, a slider's height, a button's height, the label text size (packed sp), and the two
 * gaps.
 */
data class PickerLayout(
    val maxWidth: Float,
    val grid: Float,
    val slider: Float,
    val button: Float,
    val track: Long,
    val spacing: Float,
    val padding: Float
)
