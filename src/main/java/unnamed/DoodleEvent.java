package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The board's EventBus event. Types: 3 board switched, 20 board content changed (starts an
 * autosave), 21 zoomed by a pinch or the scale panel and 22 zoom ended (value: the scale), 73
 * loading or writing finished (value: the failure of a write that failed), 250 surface ready.
 */
public final class DoodleEvent {
    public final int type;
    public Object value;

    public DoodleEvent(int type) {
        this.type = type;
    }

    public DoodleEvent(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public static void post(DoodleEvent event) {
        EventBus.getDefault().post(event);
    }

    public static void notifyChanged() {
        // The current board is marked changed, which the autosave and the exit cache check.
        BoardManager manager = BoardManager.instance;
        if (manager != null && manager.currentBoard != null) {
            manager.boardDirtyFlags.put(manager.currentBoard.boardId, true);
        }
        post(new DoodleEvent(20));
    }

    public static void finishLoading() {
        post(new DoodleEvent(73));
    }
}
