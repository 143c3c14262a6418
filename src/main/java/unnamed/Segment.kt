package unnamed

/** okio's Segment as BufferPeekSource reads it (okio keeps its limit internal). */
interface Segment {
    val limit: Int
}
