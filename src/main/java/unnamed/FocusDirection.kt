package unnamed

/**
 * Equality and hashing use only value, so instances with the same Int are interchangeable.
 */
class FocusDirection(val value: Int) {

    /**
     * Check FocusDirections for equality.
     */
    override fun equals(other: Any?): Boolean = value == (other as? FocusDirection)?.value

    /**
     * Returns a hash code for this FocusDirection.
     */
    override fun hashCode(): Int = value

    /**
     * Converts the FocusDirection to a string.
     */
    override fun toString(): String = directionName(value)
}

/**
 * Values outside 1..8 yield "Invalid FocusDirection" rather than throwing.
 */
fun directionName(direction: Int): String = when (direction) {
    1 -> "Next"
    2 -> "Previous"
    3 -> "Left"
    4 -> "Right"
    5 -> "Up"
    6 -> "Down"
    7 -> "Enter"
    8 -> "Exit"
    else -> "Invalid FocusDirection"
}
