package unnamed

/** An open helper that wraps another: a() is the wrapped one, or null. */
interface v30 {
    fun a(): cs2?
}
