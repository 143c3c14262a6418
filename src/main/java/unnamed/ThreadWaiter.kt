/*
 * Holds a waiter thread. D unparks it through LockSupport when called from any other thread, and
 * does nothing when called on the waiter itself.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class ThreadWaiter<T>(
    context: CoroutineContext,
    val waiter: Thread,
    val dispatcher: EventLoop
) : t<T>(context, true) {
    override fun D(state: Any?) {
        if (Thread.currentThread() != waiter)
            LockSupport.unpark(waiter)
    }
}
