/*
 * Base for StateMap iterators that read one entry ahead. advance moves the look-ahead entry into
 * currentEntry and fetches the next one; hasNext only checks the look-ahead. remove deletes
 * currentEntry from the map, but first compares the map's modification count with the one this
 * iterator last saw.
 */
package unnamed

import java.util.ConcurrentModificationException

abstract class MapIteratorBase<K, V>(
    val map: StateMap<K, V>,
    val iterator: Iterator<Map.Entry<K, V>>
) {
    var nextEntry: Map.Entry<K, V>? = null
    var currentEntry: Map.Entry<K, V>? = null
    /**
     * Snapshot of the map's modification count; remove throws ConcurrentModificationException if
     * the map changed outside this iterator.
     */
    var expectedModCount: Int = map.currentRecord().modification

    init {
        // Primes nextEntry, so hasNext is correct before the first advance.
        advance()
    }

    fun advance() {
        currentEntry = nextEntry
        nextEntry = if (iterator.hasNext()) iterator.next() else null
    }

    fun hasNext(): Boolean {
        return nextEntry != null
    }

    fun remove() {
        if (map.currentRecord().modification != expectedModCount) {
            throw ConcurrentModificationException()
        }

        // remove needs an advance since the last remove; a second remove in a row finds
        // currentEntry null and throws IllegalStateException.
        val current = currentEntry ?: throw IllegalStateException()

        map.remove(current.key)
        currentEntry = null
        // Re-read after this iterator's own removal, so the next remove does not count it as an
        // outside change.
        expectedModCount = map.currentRecord().modification
    }
}
