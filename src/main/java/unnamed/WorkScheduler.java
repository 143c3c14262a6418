/*
 * Runs each submitted task on the executor it was built with and adds no queueing of its own.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class WorkScheduler {
    public final Executor executor;

    public WorkScheduler(Executor executor) {
        this.executor = executor;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
