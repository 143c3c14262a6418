package unnamed

/** okio's Segment as BufferPeekSource reads it (okio keeps its pos internal). */
interface Segment {
    val pos: Int
}
