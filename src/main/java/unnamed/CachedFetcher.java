package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * DeviceInfoHelper's cache: one value per slot, fetched by a Callable and kept for maxAge. Written
 * from DeviceInfoHelper's three calls, which show nothing of what the source object, the callback
 * and the last flag do: they are taken and not used.
 */
public final class CachedFetcher {
    private static final Object[] values = new Object[4];
    private static final long[] fetchedAt = new long[4];

    /**
     * The slot's value while it is younger than maxAge, else the callable's. With onWorker the
     * callable runs on a thread of its own and is waited for at most timeout; an exception or a
     * timeout gives null, and a null value is not kept.
     */
    @SuppressWarnings("unchecked")
    public static <T> T fetch(int slot, long maxAge, TimeUnit maxAgeUnit, Object source, Callable<?> callable,
                              boolean onWorker, long timeout, TimeUnit timeoutUnit, IdCallback callback, boolean flag) {
        synchronized (CachedFetcher.class) {
            if (values[slot] != null && SystemClock.elapsedRealtime() - fetchedAt[slot] < maxAgeUnit.toMillis(maxAge)) {
                return (T) values[slot];
            }
        }
        Object value;
        try {
            if (onWorker) {
                FutureTask<?> task = new FutureTask<>(callable);
                new Thread(task, "CachedFetcher").start();
                value = task.get(timeout, timeoutUnit);
            } else {
                value = callable.call();
            }
        } catch (Exception e) {
            value = null;
        }
        if (value != null) {
            synchronized (CachedFetcher.class) {
                values[slot] = value;
                fetchedAt[slot] = SystemClock.elapsedRealtime();
            }
        }
        return (T) value;
    }
}
