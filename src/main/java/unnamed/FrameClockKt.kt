/*
 * Fetches the MonotonicFrameClock from a coroutine context, failing with IllegalStateException
 * when none is installed, and lets suspending code wait for the next frame and return onFrame's
 * result.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() {
        return this[MonotonicFrameClock.Key]
            ?: throw IllegalStateException(
                "A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext."
            )
    }

suspend fun <R> withFrameNanos(
    onFrame: (frameTimeNanos: Long) -> R
): R = coroutineContext.monotonicFrameClock.withFrameNanos(onFrame)
