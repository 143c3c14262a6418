package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** Finds the undispatched ThreadContextCoroutine a continuation completes into, and leaves it the thread context to put back. */
object UndispatchedSupport {
    fun updateCompletion(cont: Continuation<*>, context: CoroutineContext, oldValue: Any?): ThreadContextCoroutine<*>? {
        if (cont !is CoroutineStackFrame || context[DispatchSkipMarker] == null) return null
        var frame: CoroutineStackFrame? = cont
        while (frame != null) {
            if (frame is ThreadContextCoroutine<*>) {
                frame.threadLocalState.set(Pair(context, oldValue))
                return frame
            }
            frame = frame.callerFrame
        }
        return null
    }
}
