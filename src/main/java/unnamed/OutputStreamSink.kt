/*
 * Sink that drains a segmented Buffer into an OutputStream. write copies byteCount bytes segment
 * by segment from the buffer head, shrinking the buffer's size and recycling emptied segments.
 * flush and close go straight to the stream.
 */
package unnamed

import java.io.OutputStream
import kotlin.math.min

class OutputStreamSink(
    val out: OutputStream,
    val timeout: Timeout
) : ByteSink {
    override fun write(source: Buffer, byteCount: Long) {
        var remaining = byteCount
        checkOffsetAndCount(source.size, 0, remaining)
        while (remaining > 0) {
            // Checked before each segment, so a long write can stop between segments.
            timeout.throwIfReached()
            val head = source.head!!
            // Copies at most what is left of the head segment: with 10 bytes still to write and a
            // head at pos 4, limit 8, it writes 4 and loops for the rest.
            val length = min(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, length)
            head.pos += length
            remaining -= length
            source.size -= length.toLong()
            // A fully read segment is unlinked and returned to SegmentPool, so the next pass reads
            // the new head.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun timeout() = timeout

    override fun close() = out.close()

    override fun toString() = "sink($out)"

}
