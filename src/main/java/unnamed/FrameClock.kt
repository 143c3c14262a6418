/*
 * Coroutine-context element that suspends callers until a frame; Key finds it.
 */
package unnamed

public interface FrameClock : kotlin.coroutines.CoroutineContext.Element {

    public suspend fun <R> withFrame(onFrame: (frameTimeNanos: Long) -> R): R

    public companion object Key : kotlin.coroutines.CoroutineContext.Key<FrameClock>
}
