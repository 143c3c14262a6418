/*
 * Hands out one shared LooperScheduler bound to the main looper, built on the first call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadScheduler {
    private static LooperScheduler instance;

    /**
     * synchronized, so two first calls at once cannot build two instances.
     */
    public static synchronized LooperScheduler get() {
        if (instance == null) {
            instance = new LooperScheduler(new Handler(Looper.getMainLooper()));
        }
        return instance;
    }
}
