package unnamed

object ConcurrencyDefaults {
    /**
     * Holds the value of the property read, or 16 by default.
     */
    val DEFAULT_CONCURRENCY: Int

    init {
        // The property is read and its value is stored
        DEFAULT_CONCURRENCY = PlatformCalls.readIntProperty(
            "kotlinx.coroutines.flow.defaultConcurrency",
            16,
            1,
            Int.MAX_VALUE,
        )
    }
}
