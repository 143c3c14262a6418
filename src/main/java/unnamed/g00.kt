package unnamed

/** The shrunk name of Kotlin's CoroutineContext. */
typealias g00 = kotlin.coroutines.CoroutineContext
