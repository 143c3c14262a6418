package unnamed

/** material3 Text (as [TextContent.text]). */
val ProgressText = TextContent::text
