package unnamed

import kotlin.coroutines.CoroutineContext

/** Marks a context whose coroutine was started without dispatch, so the thread context is put back on its completion. */
object DispatchSkipMarker : CoroutineContext.Element, CoroutineContext.Key<DispatchSkipMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
