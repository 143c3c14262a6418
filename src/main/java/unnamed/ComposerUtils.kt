package unnamed

/** The same Compose statics as [ComposeUtils]. */
typealias ComposerUtils = ComposeUtils
