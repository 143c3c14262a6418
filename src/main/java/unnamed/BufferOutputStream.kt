/*
 * Adapts a ByteSink to java.io.OutputStream by passing single bytes and array slices straight to
 * the sink.
 */
package unnamed

import java.io.OutputStream

class BufferOutputStream(
    val sink: ByteSink,
) : OutputStream() {

    override fun write(b: Int) {
        sink.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        sink.write(data, offset, byteCount)
    }

    /**
     * Flushing forwards nothing to the sink.
     */
    override fun flush() {
    }

    override fun close() {
        // Do not close the underlying sink.
    }

    override fun toString(): String = "$sink.outputStream()"
}
