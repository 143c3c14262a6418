package unnamed

/** Something that can be reset to its empty state. */
interface Resettable {
    fun reset()
}
