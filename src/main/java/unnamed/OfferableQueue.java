package unnamed;

/** java.util.Queue under the name NoOfferQueue implements. */
public interface OfferableQueue<T> extends java.util.Queue<T> {
}
