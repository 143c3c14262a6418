package unnamed;

/**
 * Posted 3 s after an eraser stroke ends: reports the board changed once the erasing pauses.
 */
public final class DelayedRunnable implements Runnable {
    @Override
    public void run() {
        DoodleEvent.notifyChanged();
    }
}
