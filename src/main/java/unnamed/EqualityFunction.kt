/*
 * A shared function object comparing two values with Kotlin's null-safe ==.
 */
package unnamed

object EqualityFunction : (Any?, Any?) -> Boolean {
    override fun invoke(t1: Any?, t2: Any?): Boolean {
        return t1 == t2
    }
}
