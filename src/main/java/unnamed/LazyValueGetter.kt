/*
 * Function object returning the owner's current value on every call.
 */
package unnamed

class LazyValueGetter(val owner: ValueSource) : () -> Any? {
    override fun invoke(): Any? {
        return owner.currentValue()
    }
}
