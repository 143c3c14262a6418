package unnamed

object VectorDefaults {
    /** The default group name. */
    @JvmField val initialValue: String = ""
}
