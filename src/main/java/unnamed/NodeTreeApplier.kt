package unnamed

/** The Applier that a node-emitting composable requires of its composer (as [NodeApplier]). */
typealias NodeTreeApplier = NodeApplier
