package unnamed;

/** A node of LinkedMapBase's doubly linked list. */
public final class LinkedMapNode<K, V> {
    public final K key;
    public final V value;
    public LinkedMapNode<K, V> next;
    public LinkedMapNode<K, V> prev;

    public LinkedMapNode(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
