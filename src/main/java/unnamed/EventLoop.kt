/*
 * Base coroutine dispatcher that keeps a ring buffer of unconfined tasks and a packed use counter.
 * dispatchUnconfined appends at the tail and doubles the buffer when it fills, while F0 pops and
 * runs one task from the head, and E0 reports on that. The counter triggers shutdown once it falls
 * to zero after a non-unconfined use.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    // Unconfined uses are counted in the upper 32 bits, other uses in the lower bits
    @JvmField
    var useCount: Long = 0

    // The queue of unconfined tasks
    @JvmField
    var unconfinedQueue: ArrayQueue<i50<*>>? = null

    @JvmField
    var a_9: Boolean = false

    /**
     * Runs at most one queued unconfined task, returning 0 when one ran and Long.MAX_VALUE when
     * the queue was empty or absent.
     */
    open fun E0(): Long {
        if (!F0()) {
            return Long.MAX_VALUE
        }
        return 0L
    }

    open fun shutdown() {}

    fun F0(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.a
        val tail = queue.b
        var element: Any? = null
        if (head != tail) {
            val elements = queue.a_5
            element = elements[head]
            elements[head] = null
            // Masking with size - 1 wraps the head correctly only for power-of-two lengths, which
            // doubling on growth keeps.
            queue.a = (head + 1) and (elements.size - 1)
            if (element == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        val task = element as i50<*>? ?: return false
        task.run()
        return true
    }

    /**
     * 2^32 is one unconfined use in the upper half, so this holds while any unconfined use is
     * counted.
     */
    fun D0(): Boolean = useCount >= 4294967296L

    fun dispatchUnconfined(task: i50<*>) {
        var queue = unconfinedQueue
        if (queue == null) {
            queue = ArrayQueue()
            unconfinedQueue = queue
        }
        val elements = queue.a_5
        val tail = queue.b
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.b = newTail
        val head = queue.a
        // The ring buffer is full: double it and unroll the elements from the head
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            // Example: with size 4 and head 2, slots 2 and 3 land at 0 and 1, slots 0 and 1 at 2
            // and 3, and the queue then has head 0 and tail 4.
            elements.copyInto(grown, startIndex = head)
            val current = queue.a_5
            val currentHead = queue.a
            current.copyInto(grown, current.size - currentHead, endIndex = currentHead)
            queue.a_5 = grown
            queue.a = 0
            queue.b = size
        }
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) 4294967296L else 1L
        if (!unconfined) a_9 = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 4294967296L else 1L
        // Shutdown runs only when the count reaches zero or below and a_9 was set by a
        // non-unconfined increment.
        if (useCount > 0) return
        if (a_9) {
            shutdown()
        }
    }

    companion object {
        @JvmField
        val a_6: Int = 0
    }
}
