package unnamed

/** Graphics' Paint, under the shrunk name DrawCommandSink gives it beside i7. */
typealias ts1 = androidx.compose.ui.graphics.Paint
