package unnamed

/** A target attached to a TargetHost. */
interface HostTarget
