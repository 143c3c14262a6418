package unnamed

/** The context key of a ThreadLocalElement: one per thread local. */
data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : kotlin.coroutines.CoroutineContext.Key<ThreadLocalElement<*>>
