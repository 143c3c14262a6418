/*
 * Wraps a Task so that the subscribe call on its source happens inside a WorkScheduler.
 */
package unnamed;

/**
 * Runs the source's work on the scheduler.
 */
public final class SubscribeOnTask<T> extends Task<T> {
    public final Task<T> source;
    public final WorkScheduler scheduler;

    public SubscribeOnTask(Task<T> source, WorkScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(ResultObserver<? super T> observer) {
        // Only the subscription is moved. The observer is handed to the source unchanged, so its
        // callbacks come from wherever the source delivers them.
        scheduler.execute(() -> source.subscribe(observer));
    }
}
