/*
 * Keeps a shared queue of PoolEntry objects so obtain can reuse an entry instead of allocating
 * one.
 */
package unnamed;

import java.util.ArrayDeque;

public final class KeyedPool<A, B> {

    public final KeyedCache keyPool = new KeyedCache();

    public static final class PoolEntry<A> {

        // Released entries waiting to be reused by obtain().
        public static final ArrayDeque poolEntries;

        static {
            poolEntries = new ArrayDeque<>(0);
        }

        public A key;

        public int nanoTime;

        public int bornNs;

        public static PoolEntry obtain(Object obj) {
            PoolEntry obtainEntry;
            Object pop;
            // The static queue is shared by all callers, so polling happens under its lock.
            synchronized (poolEntries) {
                pop = poolEntries.poll();
            }
            if (pop == null) {
                obtainEntry = new PoolEntry();
            } else {
                obtainEntry = (PoolEntry) pop;
            }
            // Every entry, new or reused, has its key set and both counters reset to 0.
            obtainEntry.key = obj;
            obtainEntry.nanoTime = 0;
            obtainEntry.bornNs = 0;
            return obtainEntry;
        }

        @Override
        public final boolean equals(Object object) {
            if (!(object instanceof PoolEntry)) {
                return false;
            }
            PoolEntry entry = (PoolEntry) object;
            // Two entries are equal only when both counters match and the keys are equal.
            return nanoTime == entry.nanoTime && bornNs == entry.bornNs && key.equals(entry.key);
        }

        @Override
        public final int hashCode() {
            // Mixes the counters into the key's hash, e.g. bornNs 1 and nanoTime 2 add (31 + 2) *
            // 31 = 1023.
            return key.hashCode() + ((bornNs * 31 + nanoTime) * 31);
        }

    }
}
