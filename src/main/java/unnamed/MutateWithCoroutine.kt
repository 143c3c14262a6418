package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext

/**
 * Runs [block] on [receiver] while holding the mutex, registered with [priorityValue].
 * The mutation running before is cancelled; if it has a higher priority, this call
 * fails with a [CancellationException] instead.
 *
 * @return result delivered by [block]
 */
suspend fun <T, R> MutatorMutex.MutateWithCoroutine(priorityValue: MutatePriority, block: suspend (T) -> R, receiver: T): R {
    // Throws if the caller's context has no Job.
    val curCoroutineContext = coroutineContext[Job]!!
    val newOwner = MutatorMutex.a(priorityValue, curCoroutineContext)

    val ownerRefInstance = this.a

    var oldOwner: MutatorMutex.a? = null
    while (true) {

        val curOwner = ownerRefInstance.get()
        oldOwner = curOwner

        // A new owner with a smaller a than the current one gives up; an equal a replaces it.
        if (oldOwner != null && newOwner.a < oldOwner.a) {
            throw CancellationException("Current mutation had a higher priority")
        }

        // Retries when another caller swapped the owner between get and compareAndSet.
        if (ownerRefInstance.compareAndSet(curOwner, newOwner)) {
            break
        }
    }


    // Cancel the mutation that was running before
    oldOwner?.let {
        // The old job is cancelled first so that it releases the lock this call waits for.
        it.a_5.cancel(null)

    }

    // Only one mutation holds the lock at a time
    val lockInstance = this.a_5
    lockInstance.lock(null)

    try {
        return block(receiver)
    } finally {
        // Clears the owner only while it is still this mutation, so a newer owner is never
        // removed.
        while (!ownerRefInstance.compareAndSet(newOwner, null)) {
            // Retry only while this mutation is still the current owner
            if (ownerRefInstance.get() == newOwner) {
                continue
            }

            break
        }
        lockInstance.unlock(null)
    }
}
