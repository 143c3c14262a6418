package unnamed

/** The shrunk name of android.text.TextPaint. */
typealias l8 = android.text.TextPaint
