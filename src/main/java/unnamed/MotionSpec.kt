package unnamed

object MotionSpec {
    /** The default key mapping (DefaultValues.defaultValue). */
    val Default: KeyMapping = object : KeyMapping {}
}
