/*
 * Coroutine scope over a given context that also works as a Closeable, so it can end in a use
 * block; closing cancels the context's Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * 可关闭的协程作用域，关闭时取消其中的Job
 */
class CoroutineScopeCloser(override val coroutineContext: CoroutineContext) : Closeable, CoroutineScope {
    override fun close() {
        // If the context holds no Job, close does nothing.
        coroutineContext[Job]?.cancel(null)
    }
}
