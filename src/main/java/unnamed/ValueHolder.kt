/*
 * Base for types that transform a value; prints as simple class name, "@", then addressOf.
 */
package unnamed

abstract class ValueHolder {

    abstract fun transform(value: Any?): Any?

    final override fun toString(): String {
        return this::class.java.simpleName + "@" + addressOf(this)
    }
}
