package unnamed

/** A source read for its current value on each access. */
fun interface ValueSource {
    fun currentValue(): Any?
}
