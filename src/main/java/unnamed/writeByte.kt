package unnamed

/** BufferedSink.writeByte on a plain ByteSink: the byte goes through a one-byte buffer. */
fun ByteSink.writeByte(b: Int) = write(kk().writeByte(b), 1L)
