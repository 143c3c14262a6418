package unnamed

object VectorDefaults {
    /** The default group name. */
    @JvmField val initialValue: String = ""

    /** The default fill type of a path, PathFillType.NonZero (0). */
    @JvmField val defaultFillType: Int = 0
}
