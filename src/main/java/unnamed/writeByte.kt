package unnamed

import okio.Buffer

/** BufferedSink.writeByte on a plain ByteSink: the byte goes through a one-byte buffer. */
fun ByteSink.writeByte(b: Int) = write(Buffer().writeByte(b), 1L)
