package unnamed

// Skips the first `count` values and forwards the rest to the collector.
class DropCollector<T>(val skipped: p42, val count: Int, val collector: rj0<in T>) : rj0<T> {
    /**
     * The skip counter lives in p42, so it persists across emissions. With count 2, the first two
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
