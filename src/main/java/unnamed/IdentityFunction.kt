package unnamed

/**
 * A shared function object that returns its argument unchanged.
 */
object IdentityFunction : (Any?) -> Any? {
    override fun invoke(t: Any?): Any? {
        return t
    }
}
