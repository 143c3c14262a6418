package unnamed

/** Compose's RowScope, the receiver of a Button's content. */
typealias RowContentScope = androidx.compose.foundation.layout.RowScope
