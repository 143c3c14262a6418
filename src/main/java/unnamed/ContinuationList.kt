/*
 * Keeps a list of pending requests, each carrying a continuation. resumeAll calls J with Unit on
 * each one in list order and then empties the list. cancelAll calls x with a cause on each one and
 * then checks that the list has emptied.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationList {
    @JvmField
    val handlers: MutableVector<ContinuationRequests.Request> = mutableVectorOf()

    fun resumeAll() {
        var i = 0
        // n is the last index, so an empty list skips the loop.
        val n: Int = this.handlers.size - 1
        if (n >= 0) {
            do {
                handlers.get(i).continuation.J(Unit)
            } while (i++ != n)
        }
        // Clearing happens only after every call returns, so a throwing call leaves the list
        // unchanged.
        this.handlers.clear()
    }

    fun cancelAll(cause: CancellationException) {
        // Copy first: cancelling a continuation removes its request from the list.
        val size = this.handlers.size
        val handlersCopy = arrayOfNulls<CancellableContinuation<Unit>>(size)
        var i = 0
        while (i < size) {
            handlersCopy[i] = handlers.get(i).continuation
            i++
        }

        i = 0
        while (i < size) {
            handlersCopy[i]!!.x(cause)
            i++
        }

        // Any request still listed after every x call fails this check.
        if (!this.handlers.isEmpty()) {
            throw IllegalStateException("Check failed.");
        }
    }
}
