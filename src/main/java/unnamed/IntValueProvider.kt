package unnamed

/** An Int value that can be dropped with clear(). */
interface IntValueProvider : Clearable {
    val value: Int
}
