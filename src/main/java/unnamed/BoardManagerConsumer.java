/*
 * Runs the board restore flow: kind 0 hands the read JSON to the manager, and any other kind
 * handles a failed restore.
 */
package unnamed;

import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView;

import java.util.function.Consumer;

/**
 * kind 0: restore the boards from the JSON read from a file; kind 1: a restore failed.
 */
public final class BoardManagerConsumer implements Consumer<Object> {
    public final BoardManager manager;
    public final int kind;

    public BoardManagerConsumer(BoardManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            manager.restoreFromJson((String) value);
        } else {
            ((Throwable) value).printStackTrace();
            // On failure the surface is marked ready and loading is ended here. Without this, the
            // board would stay blocked. The success branch does neither step in this method.
            if (manager.boardView != null) {
                ((BoardSurfaceView) manager.boardView).surfaceReady = true;
            }
            DoodleEvent.finishLoading();
        }
    }
}
