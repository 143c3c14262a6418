package unnamed

/** A scope that answers an intrinsic size for a given size. */
fun interface IntrinsicSizeScope {
    fun intrinsicSizeFor(size: Int): Int
}
