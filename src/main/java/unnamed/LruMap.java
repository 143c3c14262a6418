package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map that keeps at most maxSize entries, dropping the least recently used first. */
public final class LruMap<K, V> extends LinkedHashMap<K, V> {
    private final long maxSize;

    public LruMap(long maxSize) {
        super(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
