package unnamed

import okio.Buffer

/** BufferedSink.write(data, offset, byteCount) on a plain ByteSink: the bytes go through a buffer. */
fun ByteSink.write(data: ByteArray, offset: Int, byteCount: Int) = write(Buffer().write(data, offset, byteCount), byteCount.toLong())
