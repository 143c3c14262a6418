package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

/** The job AppHelper.executeWithCancellation launches: it resumes the caller with the callable's result or failure. */
class CallableJob(
    private val callable: Callable<*>,
    private val caller: CancellableContinuation<Any?>,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        caller.resumeWith(runCatching { callable.call() })
        return Unit
    }
}
