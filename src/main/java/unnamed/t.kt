package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/** kotlinx's AbstractCoroutine under its shrunk name: D is told the final state once the coroutine completes. */
@OptIn(InternalCoroutinesApi::class)
abstract class t<T>(context: CoroutineContext, active: Boolean) : AbstractCoroutine<T>(context, true, active) {
    open fun D(state: Any?) {}

    override fun afterCompletion(state: Any?) = D(state)
}
