package unnamed

/** Something that can drop what it holds. */
fun interface Clearable {
    fun clear()
}
