package unnamed

/** kotlinx.coroutines.CoroutineScope. */
typealias n00 = kotlinx.coroutines.CoroutineScope
