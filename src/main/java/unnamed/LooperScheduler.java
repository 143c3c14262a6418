/*
 * Runs runnables later on the thread that owns the given Handler's looper.
 */
package unnamed;

import android.os.Handler;

public final class LooperScheduler {
    public final Handler handler;

    public LooperScheduler(Handler handler) {
        this.handler = handler;
    }

    /**
     * Queues the runnable and returns at once, dropping post's boolean result.
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
