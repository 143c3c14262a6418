/*
 * Subscribes to the source task and posts its success or its error to the scheduler's looper, so
 * the downstream observer always hears from that looper and not from the producing thread.
 */
package unnamed;

/**
 * Delivers the source's result on the scheduler's looper.
 */
public final class ObserveOnTask<T> extends Task<T> {
    public final Task<T> source;
    public final LooperScheduler scheduler;

    public ObserveOnTask(Task<T> source, LooperScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ResultObserver<? super T> observer) {
        source.subscribe(new ResultObserver<T>(
                value -> scheduler.post(() -> observer.success(value)),
                e -> scheduler.post(() -> observer.error(e))));
    }
}
