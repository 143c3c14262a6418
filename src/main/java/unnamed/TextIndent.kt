/*
 * Value type for the indent of the first line and of the following lines, each stored as a Long
 * text unit. Zero sets both to 0 sp, and equality, hashing and text output all go through the
 * TextUnits helpers.
 */
package unnamed

class TextIndent(
    val firstLine: Long,
    val restLine: Long,
) {
    companion object {
        val Zero = TextIndent(ComposeUtils.sp(0), ComposeUtils.sp(0))
    }

    /**
     * Fields are compared with unitEquals instead of raw ==, and hashCode uses the matching
     * unitHash, so equal indents always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false

        if (!TextUnits.unitEquals(firstLine, other.firstLine)) return false
        if (!TextUnits.unitEquals(restLine, other.restLine)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = TextUnits.unitHash(firstLine)
        // Standard 31-multiplier combination, so swapping firstLine and restLine usually gives a
        // different hash.
        result = 31 * result + TextUnits.unitHash(restLine)
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=${TextUnits.unitToString(firstLine)}, restLine=${TextUnits.unitToString(restLine)})"
    }
}
