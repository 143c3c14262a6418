package unnamed

/** Reads of the platform's system properties, as ConcurrencyDefaults calls them. */
object PlatformCalls {
    /** The int system property [name], or [default] when it is unset; a value outside [min]..[max] or not a number fails. */
    fun readIntProperty(name: String, default: Int, min: Int, max: Int): Int {
        val value = System.getProperty(name) ?: return default
        val parsed = value.toIntOrNull() ?: error("System property '$name' has unrecognized value '$value'")
        require(parsed in min..max) { "System property '$name' should be in range $min..$max, but is '$parsed'" }
        return parsed
    }
}
