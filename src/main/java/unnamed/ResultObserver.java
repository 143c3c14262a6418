/*
 * Pairs a success consumer and an error consumer; success hands a value to the first, and error
 * hands a throwable to the second.
 */
package unnamed;

import java.util.function.Consumer;

public final class ResultObserver<T> {
    public final Consumer<? super T> onSuccess;
    public final Consumer<? super Throwable> onError;

    /**
     * Neither consumer is checked for null, so a null one throws only when it is called.
     */
    public ResultObserver(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void success(T value) {
        onSuccess.accept(value);
    }

    public void error(Throwable e) {
        onError.accept(e);
    }
}
