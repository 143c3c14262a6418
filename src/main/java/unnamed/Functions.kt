/*
 * Exposes the shared identity and equality function objects as typed constants.
 */
package unnamed

object Functions {
    /**
     * An identity function.
     */
    val IDENTITY: (Any?) -> Any? = IdentityFunction

    val EQUALS: (Any?, Any?) -> Boolean = EqualityFunction
}
