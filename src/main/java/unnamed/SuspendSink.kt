/*
 * Sink offering a suspending send and a non-suspending trySend.
 */
package unnamed

public interface SuspendSink {
    public suspend fun send(element: Any?)
    public fun trySend(element: Any?)
}
