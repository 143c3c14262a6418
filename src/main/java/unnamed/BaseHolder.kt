/*
 * Declares an open subclass of AbstractHolder that adds no members of its own.
 */
package unnamed

open class BaseHolder : AbstractHolder()
