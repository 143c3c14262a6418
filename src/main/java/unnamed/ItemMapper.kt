/*
 * A function object that forwards each value to ValueMapping.map and returns its result.
 */
package unnamed

object ItemMapper : (Any) -> Any? {
    override fun invoke(it: Any): Any? {
        return ValueMapping.map(it)
    }
}
