package unnamed

import java.util.concurrent.locks.LockSupport

class ThreadWaiter<T>(
    context: g00,
    val waiter: Thread,
    val dispatcher: de0
) : t<T>(context, true) {
    override fun D(state: Any?) {
        // Only a different thread needs to unpark waiter. A call on waiter itself skips the
        // unpark.
        if (Thread.currentThread() != waiter)
            LockSupport.unpark(waiter)
    }
}
