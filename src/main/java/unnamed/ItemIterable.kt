/*
 * Lets any implementer be looped over with for, through its iterator operator.
 */
package unnamed

interface ItemIterable<out T> {
    operator fun iterator(): Iterator<T>
}
