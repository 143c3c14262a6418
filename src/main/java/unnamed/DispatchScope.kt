package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/** A suspended caller, as its continuation: runOn is withContext(kind's dispatcher, callback) called from it. */
class DispatchScope(private val continuation: Continuation<Any?>) {
    /** The result, or COROUTINE_SUSPENDED when the continuation is resumed later, as a suspend call returns. */
    fun runOn(kind: DispatcherKind, callback: SuspendCallback): Any? =
        suspend { withContext(kind.dispatcher) { callback(this) } }.startCoroutineUninterceptedOrReturn(continuation)
}
