/*
 * A scoped coroutine that keeps a saved thread-context entry in a ThreadLocal and uses it when it
 * resumes. Its context always holds DispatchSkipMarker. On construction, unless the continuation
 * is intercepted by a TaskDispatcher, it calls updateContext and then restoreContext on the given
 * context and stores that context with the returned value. handleResume first restores any stored
 * pair, then wraps the continuation's resumeWith between updateContext and restoreContext on the
 * continuation's own context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * DispatchSkipMarker is added only when it is missing.
 */
class ThreadContextCoroutine<T>(continuation: Continuation<T>, context: CoroutineContext) : ScopedCoroutine<T>(continuation, if (
    context[DispatchSkipMarker] == null) context + DispatchSkipMarker else context) {
    val threadLocalState: ThreadLocal<Pair<CoroutineContext, Any?>?> = ThreadLocal()
    init {
        // Only capture the thread context when the caller is not already on a dispatcher
        if (continuation.context[ContinuationInterceptor] !is TaskDispatcher) {
            val oldValue = ThreadContextSupport.updateContext(context, null)
            ThreadContextSupport.restoreContext(context, oldValue)
            this.threadLocalState.set(Pair(context, oldValue))
        }
    }

    /**
     * Returns true only when a stored pair was present and has now been removed; handleResume
     * relies on that answer.
     */
    fun clearThreadContext(): Boolean {
        val isEmpty = threadLocalState.get() == null
        if (isEmpty) return false
        threadLocalState.set(null)
        return true
    }

    override fun handleResume(state: Any?) {
        val saved = threadLocalState.get()
        if (saved != null) {
            ThreadContextSupport.restoreContext(saved.first, saved.second)
            threadLocalState.set(null)
        }
        val result = ResultRecovery.recover<T>(state)
        val cont = continuation
        val context = cont.context
        val oldValue = ThreadContextSupport.updateContext(context, null)
        val undispatchedCompletion = if (oldValue !== ThreadContextSupport.NO_ELEMENTS) {
            UndispatchedSupport.updateCompletion(cont, context, oldValue)
        } else {
            null
        }
        try {
            cont.resumeWith(result)
        } finally {
            // The finally block restores even when resumeWith throws, and skips restoring only
            // when an undispatched completion exists and had nothing stored.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                ThreadContextSupport.restoreContext(context, oldValue)
            }
        }
    }
}
