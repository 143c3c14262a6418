package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

/**
 * A coroutine that runs in the scope of the caller's continuation and resumes it with its result
 * (kotlinx keeps its ScopeCoroutine internal); handleResume does the resuming.
 */
@OptIn(InternalCoroutinesApi::class)
abstract class ScopedCoroutine<T>(@JvmField val continuation: Continuation<T>, context: CoroutineContext) :
    AbstractCoroutine<T>(context, true, true), CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    open fun handleResume(state: Any?) {
        continuation.resumeWith(ResultRecovery.recover(state))
    }

    override fun afterCompletion(state: Any?) {
        continuation.intercepted().resumeWith(ResultRecovery.recover(state))
    }

    override fun afterResume(state: Any?) = handleResume(state)
}
