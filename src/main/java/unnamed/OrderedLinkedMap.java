/*
 * Keeps entries in a doubly linked list in insertion order, with a HashMap from key to node so get
 * needs no list walk. put never replaces: for a present key it returns the old value and leaves
 * the map unchanged, and a new key is appended at the tail.
 */
package unnamed;

import java.util.HashMap;

public final class OrderedLinkedMap<K, V> extends LinkedMapBase<K, V> {
    public final HashMap<K, LinkedMapNode<K, V>> index = new HashMap<>();

    @Override
    public final LinkedMapNode<K, V> get(K key) {
        return index.get(key);
    }

    @Override
    public final V put(K key, V value) {
        LinkedMapNode<K, V> existing = get(key);
        if (existing != null) {
            return existing.value;
        }
        // Append the new node at the tail and index it by key.
        LinkedMapNode<K, V> newNode = new LinkedMapNode<>(key, value);
        size++;
        if (tail == null) {
            head = newNode;
            tail = newNode;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        index.put(key, newNode);
        return null;
    }

    @Override
    public final V remove(K key) {
        // The index entry must also go, or get would still return the unlinked node.
        V removed = super.remove(key);
        index.remove(key);
        return removed;
    }

}
