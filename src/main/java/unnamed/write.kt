package unnamed

/** BufferedSink.write(data, offset, byteCount) on a plain ByteSink: the bytes go through a buffer. */
fun ByteSink.write(data: ByteArray, offset: Int, byteCount: Int) = write(kk().write(data, offset, byteCount), byteCount.toLong())
