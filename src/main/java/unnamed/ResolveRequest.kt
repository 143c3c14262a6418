package unnamed

/** A request that a Resolver resolves. */
interface ResolveRequest
