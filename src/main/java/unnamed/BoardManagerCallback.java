package unnamed;

import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView;

import java.util.function.Consumer;

/**
 * kind 0 and 1: reading or opening a file failed; kind 2: the restored boards are ready, show
 * the current one.
 */
public final class BoardManagerCallback implements Consumer<Object> {
    public final BoardManager manager;
    public final int kind;

    public BoardManagerCallback(BoardManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 2) {
            if (manager.boardView != null) {
                ((BoardSurfaceView) manager.boardView).surfaceReady = true;
            }
            manager.switchBoard(0, (String) value);
            manager.currentBoard.refreshView();
        } else {
            ((Throwable) value).printStackTrace();
        }
        DoodleEvent.finishLoading();
    }
}
