/*
 * Runs the Callable synchronously on each subscribe, passing its value to success or any Throwable
 * to error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask<T> extends Task<T> {
    public final Callable<? extends T> callable;

    public CallableTask(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(ResultObserver<? super T> observer) {
        T value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            observer.error(e);
            return;
        }
        // Outside the try, so a throw from success never reaches error.
        observer.success(value);
    }
}
