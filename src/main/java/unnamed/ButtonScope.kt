package unnamed

/** The receiver of a Button's content, a RowScope. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
