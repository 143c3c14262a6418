package unnamed

import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

object BufferFiles {
    /** The size of the buffers read through. */
    const val bufferSize: Int = 16384

    /** Writes the buffer's remaining bytes to [file], from its start; the buffer's position is left as it was. */
    fun write(buffer: ByteBuffer, file: File) {
        RandomAccessFile(file, "rw").use { raf ->
            raf.setLength(0)
            raf.channel.write(buffer.duplicate().apply { rewind() })
        }
    }
}
