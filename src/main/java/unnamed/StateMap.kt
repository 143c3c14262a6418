package unnamed

/** A snapshot-state map as MapIteratorBase walks it: its current record counts modifications. */
interface StateMap<K, V> {
    interface Record {
        val modification: Int
    }

    fun currentRecord(): Record

    fun remove(key: K): V?
}
