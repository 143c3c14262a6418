/*
 * Queue base whose final offer method always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class NoOfferQueue<T> implements OfferableQueue<T> {


    @Override
    public final boolean offer(T item) {
        throw new UnsupportedOperationException("Should not be called");
    }


}
