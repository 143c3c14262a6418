package unnamed

/** The span range a LazyMeasuredItem is laid out in. */
interface SpanLayout
