package unnamed

/** The paint a text layout is measured and drawn with: android.text.TextPaint. */
typealias TextLayoutPaint = android.text.TextPaint
