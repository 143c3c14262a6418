package unnamed

/** The part of [array] from [offset] to [limit] that a buffer wraps. */
class ByteArrayView(val array: ByteArray, val offset: Int, val limit: Int)
