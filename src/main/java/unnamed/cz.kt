package unnamed

/** kotlin.coroutines.Continuation. */
typealias cz<T> = kotlin.coroutines.Continuation<T>
