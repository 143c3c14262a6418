package unnamed

/** An offset packed in a Long, as IntOffset packs it: x in the upper 32 bits, y in the lower. */
typealias IntOffsetSpec = Long
