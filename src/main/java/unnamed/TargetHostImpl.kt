package unnamed

/** The TargetHost that keeps its attached targets in a set. */
class TargetHostImpl : TargetHost {
    val targets: MutableSet<HostTarget> = LinkedHashSet()
}
