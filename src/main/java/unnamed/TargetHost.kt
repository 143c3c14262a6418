package unnamed

/** A host that targets are attached to; DetachTask removes one on dispose. */
interface TargetHost
