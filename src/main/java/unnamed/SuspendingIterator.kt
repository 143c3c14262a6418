/*
 * Iterator contract with a suspending Boolean check and a non-suspending next.
 */
package unnamed

interface SuspendingIterator<E> {
    suspend fun nextSuspending(): Boolean

    operator fun next(): E
}
