package unnamed

import kotlin.jvm.internal.Ref

// Skips the first `count` values and forwards the rest to the collector.
class DropCollector<T>(val skipped: Ref.IntRef, val count: Int, val collector: rj0<in T>) : rj0<T> {
    /**
     * The skip counter lives in Ref.IntRef, so it persists across emissions. With count 2, the first two
     * values are dropped.
     */
    override suspend fun c(value: T) {
        val skippedRef = skipped
        val current = skippedRef.a
        // A count of 0 or below forwards every value.
        if (current < count) {
            skippedRef.a = current + 1
            return
        }
        collector.c(value)
    }
}
