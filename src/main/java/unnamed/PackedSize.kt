package unnamed

/** Reads a size packed as IntSize packs it. */
object PackedSize {
    fun height(size: Long): Int = (size and 0xFFFFFFFFL).toInt()
}
