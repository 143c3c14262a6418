package unnamed

/** One swatch of the board background palette. */
data class BackgroundColor(val colorValue: Int)
