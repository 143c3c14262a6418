package unnamed

/** Applies a delta and returns how much of it was taken up, as ScrollScope.scrollBy does. */
fun interface Smoother {
    fun consume(delta: Float): Float
}
