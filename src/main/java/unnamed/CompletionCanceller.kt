/*
 * Completion handler that ignores the throwable it receives and passes onCancel and token to
 * AppHelper.deliverUndelivered. If that returns an exception, it hands it to mb.s0 with the stored
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class CompletionCanceller (
    private val onCancel: (Any?) -> Unit,
    private val token: Any?,
    private val continuation: CoroutineContext
) :
    Lambda<Unit>(1), UnaryFunction<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        val exception = AppHelper.deliverUndelivered(onCancel, token, null)
        if (exception != null) mb.s0(continuation, exception)

    }
}
