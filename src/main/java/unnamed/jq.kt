package unnamed

/** The float range start..endInclusive. */
fun jq(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive
