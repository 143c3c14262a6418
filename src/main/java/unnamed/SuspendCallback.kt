package unnamed

import kotlinx.coroutines.CoroutineScope

/** The block of withContext, as a Java-visible type. */
interface SuspendCallback : suspend (CoroutineScope) -> Any?
