package unnamed

/** okio's BufferedSource over the tree's Buffer: only the members BufferPeekSource calls. */
interface BufferedSource : Source {
    val buffer: Buffer

    fun request(byteCount: Long): Boolean
}
