package unnamed

/** Packs an offset as IntOffset packs it: x in the upper 32 bits, y in the lower. */
object PackedOffset {
    fun of(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
