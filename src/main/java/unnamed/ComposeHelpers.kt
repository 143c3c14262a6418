package unnamed

/** The same Compose statics as [ComposeUtils]. */
typealias ComposeHelpers = ComposeUtils
