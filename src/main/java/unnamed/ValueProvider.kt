/*
 * A functional interface, so a lambda can supply any nullable value.
 */
package unnamed

fun interface ValueProvider {
    fun getValue(): Any?
}
