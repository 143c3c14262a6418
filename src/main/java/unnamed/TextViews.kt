package unnamed

/** The texture panel's name for [TextContent]. */
typealias TextViews = TextContent
