package unnamed

/** Compose UI's SemanticsActions, with the paging actions under their shrunk names. */
typealias SemanticsActions = androidx.compose.ui.semantics.SemanticsActions

val SemanticsActions.q get() = SemanticsActions.PageUp

val SemanticsActions.r get() = SemanticsActions.PageLeft

val SemanticsActions.s get() = SemanticsActions.PageDown

val SemanticsActions.t get() = SemanticsActions.PageRight
