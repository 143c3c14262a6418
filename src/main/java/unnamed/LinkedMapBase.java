package unnamed;

/** A map kept as a doubly linked list in insertion order (lookup walks the list); OrderedLinkedMap says how a key is added. */
public abstract class LinkedMapBase<K, V> {
    public LinkedMapNode<K, V> head;
    public LinkedMapNode<K, V> tail;
    public int size;

    public LinkedMapNode<K, V> get(K key) {
        LinkedMapNode<K, V> node = head;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /** Appends key with value unless key is there already; answers the value already there, or null. */
    public abstract V put(K key, V value);

    public V remove(K key) {
        LinkedMapNode<K, V> node = get(key);
        if (node == null) {
            return null;
        }
        size--;
        if (node.prev != null) node.prev.next = node.next; else head = node.next;
        if (node.next != null) node.next.prev = node.prev; else tail = node.prev;
        node.next = null;
        node.prev = null;
        return node.value;
    }
}
