package unnamed

/** The shrunk name of kotlinx' MutableSharedFlow. */
typealias uj1<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
