package unnamed

/** A line at a horizontal position, as LineComparator orders them. */
interface Line {
    val x: Int
}
