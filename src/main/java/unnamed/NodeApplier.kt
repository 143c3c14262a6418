package unnamed

/** The Applier that a node-emitting composable requires of its composer. */
typealias NodeApplier = androidx.compose.runtime.Applier<*>
