package unnamed

/** What a Resolver answers a ResolveRequest with. */
interface Resolution
