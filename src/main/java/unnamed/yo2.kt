package unnamed

/** kotlinx.coroutines.flow.StateFlow. */
typealias yo2<T> = kotlinx.coroutines.flow.StateFlow<T>
