package unnamed

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

/**
 * Closeable and Flushable, so it works with use {} and with explicit flushing.
 */
interface ByteSink : Closeable, Flushable {

    @Throws(IOException::class)
    fun write(source: kk, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): a13

    @Throws(IOException::class)
    override fun close()
}
