/*
 * Iterates by index over a store that subclasses expose through elementAt and removeAt; the cursor
 * and a live size keep iteration correct while elements are removed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** androidx.collection's index-based iterator (internal there): elements by index, removal by index. */
public abstract class IndexBasedArrayIterator<T> implements Iterator<T> {
    private int size;
    private int index;
    private boolean canRemove;

    public IndexBasedArrayIterator(int startingSize) {
        size = startingSize;
    }

    public abstract T elementAt(int index);

    public abstract void removeAt(int index);

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        T result = elementAt(index);
        index++;
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) throw new IllegalStateException("Call next() before removing an element.");
        // Step back onto the element next() returned, so after removal the cursor points at the
        // element that shifted into its slot; for example, index 3 becomes 2.
        index--;
        removeAt(index);
        size--;
        canRemove = false;
    }
}
