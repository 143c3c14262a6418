package unnamed

/** A long kept in a state (IntrinsicMeasureUtils.mutableLongState); two are equal when their longs are. */
data class LongValue(val value: Long)
