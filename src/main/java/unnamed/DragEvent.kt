package unnamed

/** What a drag's pointer handler reports (Compose keeps its own DragEvent internal). */
sealed class DragEvent {
    /** A move by [delta], an Offset packed as a Long. */
    class Delta(val delta: Long) : DragEvent()
}
