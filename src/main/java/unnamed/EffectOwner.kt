package unnamed

/** The owner of an effect's tracked value; it takes the value back when the effect leaves. */
fun interface EffectOwner {
    fun release(value: TrackedValue)
}
