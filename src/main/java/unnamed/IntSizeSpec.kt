package unnamed

/** A size packed in a Long, as IntSize packs it: width in the upper 32 bits, height in the lower. */
typealias IntSizeSpec = Long
