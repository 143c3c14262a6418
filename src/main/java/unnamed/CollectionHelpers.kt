/*
 * Returns the list's first element, or null if it is empty.
 */
package unnamed

object CollectionHelpers {
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
