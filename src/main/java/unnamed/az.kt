package unnamed

/** The shrunk name of kotlinx's CoroutineScope (the scope a composition remembers). */
typealias az = kotlinx.coroutines.CoroutineScope
