package unnamed

import java.io.IOException

/**
 * Buffer peek wrapper (based on BufferedSource)
 * Provides buffered peek read capability for upstream source
 */
class BufferPeekSource(val upstream: BufferedSource) : Source {
    val buffer: Buffer = upstream.buffer
    var position: Long = 0L
    var closed = false
    var head: Segment? = buffer.head
    var expectedSegmentPos: Int = head?.pos ?: -1

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }

        // Validate segment state
        val shouldReset = head == null ||
            (head === buffer.head && expectedSegmentPos == buffer.head!!.pos)

        if (!shouldReset) {
            throw IllegalStateException("Peek source is invalid because upstream source was used")
        }
        // Zero-byte reads return only after the validity check, so a stale peek still throws.
        if (byteCount == 0L) return 0L

        // Request more data from upstream
        if (!upstream.request(position + 1)) return -1L

        // Update segment reference
        if (head == null) {
            // This is captured lazily when the buffer was empty at construction.
            head = buffer.head
            head?.let { expectedSegmentPos = it.pos }
        }

        // Calculate read size
        val toCopy = minOf(byteCount, buffer.size - position)
        // Bytes are copied without being consumed, so upstream still holds them.
        buffer.copyTo(position, sink, toCopy)
        position += toCopy

        return toCopy
    }

    override fun timeout(): Timeout = upstream.timeout()

    override fun close() {
        // Only this peek is closed. Upstream stays open.
        closed = true
    }
}
