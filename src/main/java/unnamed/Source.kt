package unnamed

import java.io.Closeable

/** okio's Source over the tree's Buffer (see [Buffer]). */
interface Source : Closeable {
    fun read(sink: Buffer, byteCount: Long): Long

    fun timeout(): Timeout
}
