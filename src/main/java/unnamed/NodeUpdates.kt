package unnamed

/** A node's updates (as [GroupHelpers]). */
typealias NodeUpdates = GroupHelpers
