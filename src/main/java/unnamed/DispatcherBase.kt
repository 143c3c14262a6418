/*
 * An abstract EventLoop that forwards delayed resumption to d30.a.N0 and needs a worker thread.
 */
package unnamed

public abstract class DispatcherBase: EventLoop() {
    // delayed tasks support
    public open fun scheduleResumeAfterDelay(timeMillis: Long, continuation: ee0.c) { d30.a.N0(timeMillis, continuation) }

    internal abstract val workerThread: Thread
}
