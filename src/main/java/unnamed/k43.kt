package unnamed

/** animation-core's TwoWayConverterImpl (internal there). */
interface k43<T, V> : j43<T, V>
