/*
 * Map base whose entries, keys, values and size all come from casting itself to MapBuilder, so
 * every concrete subclass must also be a MapBuilder.
 */
package unnamed

import java.util.AbstractMap

abstract class HashMapBase<K, V> : AbstractMap<K, V>(), Map<K, V>, Marker {
    /**
     * Each access builds a new view object over this map rather than caching one.
     */
    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = MapBuilderEntries(this as MapBuilder<K, V>)
    final override val keys: MutableSet<K> get() = MapBuilderKeys(this as MapBuilder<K, V>)
    final override val size: Int get() = (this as MapBuilder<*, *>).entryCount
    final override val values: MutableCollection<V> get() = MapBuilderValues(this as MapBuilder<K, V>)
}
