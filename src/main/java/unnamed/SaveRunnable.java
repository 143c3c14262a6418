package unnamed;

/**
 * Task 13: redraws a board and reports it changed after replayed shape events settle.
 */
public final class SaveRunnable implements Runnable {
    public final int task;
    public final Object target;

    public SaveRunnable(int task, Object target) {
        this.task = task;
        this.target = target;
    }

    @Override
    public void run() {
        if (task == 13) {
            ((DoodleBoard) target).refreshView();
            DoodleEvent.notifyChanged();
        }
    }
}
