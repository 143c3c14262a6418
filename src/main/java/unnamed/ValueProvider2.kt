/*
 * Declares provide, which maps a Lazy of any type to a non-null value.
 */
package unnamed

interface ValueProvider2 {
    fun provide(value: Lazy<*>): Any
}
