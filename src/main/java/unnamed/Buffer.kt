package unnamed

/** okio's Buffer as BufferPeekSource reads it (okio keeps its head internal): only the members it calls. */
interface Buffer {
    val head: Segment?
    val size: Long

    fun copyTo(offset: Long, out: Buffer, byteCount: Long)
}
