package unnamed

/** A target that can be attached to a Resolver. */
interface Attachment<T>
