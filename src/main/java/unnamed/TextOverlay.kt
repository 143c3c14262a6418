package unnamed

/** TextContent, with text under the name show. */
typealias TextOverlay = TextContent
