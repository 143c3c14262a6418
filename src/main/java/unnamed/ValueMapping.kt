package unnamed

/** The mapping ItemMapper applies to each item: an item maps to itself. */
object ValueMapping {
    fun map(value: Any): Any? = value
}
