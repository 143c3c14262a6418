package unnamed

/** The receiver a semantics block sets properties on: Compose UI's SemanticsPropertyReceiver. */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
