/*
 * Read-only entry view over a FastMap. Iteration starts at its root, and size and lookups read the
 * map directly.
 */
package unnamed

class MapEntrySet<K, V>(
    @JvmField val map: FastMap<K, V>
) : AbstractSet<Map.Entry<K, V>>(), ReadOnlySet<Map.Entry<K, V>> {
    override fun iterator(): Iterator<Map.Entry<K, V>> = MapEntryIterator(map._root)
    override fun contains(element: Map.Entry<K, V>): Boolean {
        val value = map[element.key]
        // A null lookup needs containsKey to tell a stored null from an absent key.
        return if (value != null) value == element.value
        else element.value === null && map.containsKey(element.key)
    }
    override val size: Int get() = map.size
}
