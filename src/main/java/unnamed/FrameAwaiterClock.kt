/*
 * Parks coroutines until the next frame. withFrame stores an onFrame callback together with its
 * continuation. dispatchFrame runs each stored callback with the frame time and resumes its caller
 * with the result or the thrown error. fail keeps the first cause, resumes everyone waiting with
 * it, and makes later withFrame calls fail at once. The lists and the failure are only touched
 * under lock.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine

class FrameAwaiterClock(val onFirstAwaiter: (() -> Unit)?) : FrameClock {
    var failure: Throwable? = null
    val lock = Any()
    /**
     * The two lists are swapped on every frame, and spareList is empty between frames because
     * dispatchFrame clears it after use.
     */
    var awaiters: MutableList<FrameAwaiter<*>> = ArrayList()
    var spareList: MutableList<FrameAwaiter<*>> = ArrayList()

    override val key: kotlin.coroutines.CoroutineContext.Key<*>
        get() = FrameClock.Key

    fun fail(cause: Throwable) {
        synchronized(lock) {
            if (failure == null) {
                failure = cause
                for (i in 0 until awaiters.size) {
                    awaiters[i].continuation.resumeWith(Result.failure(cause))
                }
                awaiters.clear()
            }
        }
    }

    fun hasPendingAwaiters(): Boolean = synchronized(lock) { awaiters.isNotEmpty() }

    fun dispatchFrame(timeNanos: Long) {
        synchronized(lock) {
            // Swap lists so awaiters added while resuming go to the next frame
            val toResume = awaiters
            awaiters = spareList
            spareList = toResume
            for (i in 0 until toResume.size) {
                @Suppress("UNCHECKED_CAST")
                val awaiter = toResume[i] as FrameAwaiter<Any?>
                val result = try {
                    // onFrame runs while the lock is held. An exception is delivered only to this
                    // awaiter, and the others still receive the frame.
                    Result.success(awaiter.onFrame(timeNanos))
                } catch (t: Throwable) {
                    Result.failure(t)
                }
                awaiter.continuation.resumeWith(result)
            }
            toResume.clear()
        }
    }

    override suspend fun <R> withFrame(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            lateinit var awaiter: FrameAwaiter<R>
            // Checking failure and adding the awaiter under one lock stops an awaiter from being
            // added after fail has resumed the rest. firstAwaiter is true only if the list was
            // empty, so when two calls arrive before a frame, only the first triggers
            // onFirstAwaiter.
            val firstAwaiter = synchronized(lock) {
                val cause = failure
                if (cause != null) {
                    continuation.resumeWith(Result.failure(cause))
                    return@suspendCancellableCoroutine
                }
                awaiter = FrameAwaiter(onFrame, continuation)
                val hadAwaiters = awaiters.isNotEmpty()
                awaiters.add(awaiter)
                !hadAwaiters
            }
            // awaiter is always assigned by this point, because the failure branch returns before
            // the handler is registered.
            continuation.invokeOnCancellation {
                synchronized(lock) {
                    awaiters.remove(awaiter)
                }
            }
            // If onFirstAwaiter throws, the clock fails, and that resumes the awaiter just added
            // with the error.
            if (firstAwaiter && onFirstAwaiter != null) {
                try {
                    onFirstAwaiter.invoke()
                } catch (t: Throwable) {
                    fail(t)
                }
            }
        }

    class FrameAwaiter<R>(val onFrame: (Long) -> R, val continuation: Continuation<R>)
}
