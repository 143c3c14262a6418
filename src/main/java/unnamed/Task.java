package unnamed;

/**
 * A single-result task in the style of Rx's Single: subscribe delivers one value or one error.
 */
public abstract class Task<T> {
    public abstract void subscribe(ResultObserver<? super T> observer);
}
