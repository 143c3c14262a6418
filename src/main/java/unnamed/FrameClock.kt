package unnamed

/**
 * Context element that supplies frame times. withFrame suspends until a frame and returns
 * onFrame's result.
 */
public interface FrameClock : TaskContext.Element {

    public suspend fun <R> withFrame(onFrame: (frameTimeNanos: Long) -> R): R

    public companion object Key : TaskContext.Key<FrameClock>
}
