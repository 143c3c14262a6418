/*
 * Its io scheduler creates threads as needed and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class WorkSchedulers {
    public static final WorkScheduler io = new WorkScheduler(Executors.newCachedThreadPool());
}
