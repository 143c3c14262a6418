package unnamed

/** A timeline's state under its shrunk name: h is its map of entries by time, or null when it has none. */
interface ee2 {
    fun h(): Map<Long, *>?
}
