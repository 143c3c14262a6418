/*
 * When applied to a jb0 buffer, passes start and end through ph3.B, each with 0 and buffer.d(). It
 * then calls buffer.g with the smaller result first. Equality and hashing use only start and end.
 */
package unnamed

class SetSelectionCommand(
    val start: Int,
    val end: Int
) : fb0 {
    override fun a(buffer: jb0) {
        val d = buffer.d()
        val newStart = ph3.B((start), 0, (d))
        val newEnd = ph3.B((end), 0, (buffer.d()))
        // If the results are 5 and 2, g receives (2, 5). Equal results take the else branch with
        // identical arguments.
        if (newStart < newEnd) {
            buffer.g(newStart, newEnd)
        } else {
            buffer.g(newEnd, newStart)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetSelectionCommand) return false
        if (this.start != other.start) return false
        return end == other.end
    }

    /**
     * Combines the same two fields that equals compares, so equal commands hash alike.
     */
    override fun hashCode(): Int {
        return start * 31 + end
    }

    override fun toString(): String {
        return "SetSelectionCommand(start=" + this.start + ", end=" + end + ')'
    }
}
