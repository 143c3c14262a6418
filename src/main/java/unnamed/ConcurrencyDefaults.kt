package unnamed

object ConcurrencyDefaults {
    /**
     * Holds 0 for every caller, whatever the property read returns.
     */
    val DEFAULT_CONCURRENCY: Int

    init {
        DEFAULT_CONCURRENCY = 0
        // The property is read, but the stored value stays 0
        PlatformCalls.readIntProperty(
            "kotlinx.coroutines.flow.defaultConcurrency",
            16,
            1,
            Int.MAX_VALUE,
        )
    }
}
