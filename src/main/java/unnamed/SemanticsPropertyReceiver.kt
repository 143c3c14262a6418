package unnamed

/** Compose UI's SemanticsPropertyReceiver. */
typealias SemanticsPropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
