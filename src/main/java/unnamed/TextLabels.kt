package unnamed

/** The colour picker's name for [TextContent]. */
typealias TextLabels = TextContent
