/*
 * Sets up and tears down the drawing board's rendering as the surface changes. surfaceChanged
 * registers the view with the BoardManager singleton, records the new size, releases every board's
 * bitmap, rebuilds the current board's bitmap, and builds the background and offscreen bitmaps
 * before drawing a frame. The render thread starts only when the offscreen bitmap is rebuilt;
 * surfaceDestroyed stops that thread and recycles both bitmaps, so the next surfaceChanged
 * rebuilds them and starts a new thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView;

import java.util.Map;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final BoardSurfaceView boardView;

    public SurfaceCallback(BoardSurfaceView boardView) {
        this.boardView = boardView;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Nothing is done in surfaceCreated; all setup waits for the first size, which arrives
        // here.
        this.boardView.surfaceVisible = true;

        BoardManager.getInstance().boardView = boardView;
        BoardManager.getInstance().context = boardView.getContext().getApplicationContext();
        if (BoardManager.getInstance().currentBoard == null) {
            BoardManager.getInstance().initCurrentBoard();  //初始化画板
        }
        // The board size is recorded before applyConfig below reads these settings.
        BoardManager.getInstance().paintSettings.width = width;
        BoardManager.getInstance().paintSettings.height = height;
        if (BoardManager.getInstance().boardView != null) {
            ((BoardSurfaceView) BoardManager.getInstance().boardView).surfaceReady = true;
        }

        // Bitmaps of all boards are released under the map's lock, which keeps the map from
        // changing during the loop, so each board builds one again at the new size.
        synchronized (BoardManager.getInstance().boardMap) {
            for (Map.Entry<String, DoodleBoard> entry : BoardManager.getInstance().boardMap.entrySet()) {
                DoodleBoard doodleBoard = entry.getValue();
                if (doodleBoard != null) {
                    doodleBoard.recycleBitmap();
                }
            }
        }
        if (BoardManager.getInstance().currentBoard != null) {
            BoardManager.getInstance().currentBoard.applyConfig(BoardManager.getInstance().paintSettings);
            BoardManager.getInstance().currentBoard.boardView = BoardManager.getInstance().boardView;
            // A bitmap is requested only for a positive size and a board bound to a view.
            if (BoardManager.getInstance().currentBoard.boardView != null && width > 0 && height > 0) {
                Bitmap bmp = BoardManager.getInstance().currentBoard.obtainBitmap(width, height);
                if (bmp != null) {
                    ((BoardSurfaceView) BoardManager.getInstance().boardView).setBackgroundBitmap(bmp);
                }
            }
        }

        // The whole surface is marked dirty so the first frame redraws everything.
        this.boardView.dirtyRect = new Rect(0, 0, width, height);

        // 重新创建背景Bitmap
        if (boardView.backgroundBitmap == null || boardView.backgroundBitmap.isRecycled() ||
                boardView.backgroundBitmap.getWidth() != width ||
                boardView.backgroundBitmap.getHeight() != height) {
            // The background is rebuilt only when missing, recycled or of another size, using the
            // color and type from the paint settings.
            BackgroundDrawer backgroundDrawer = boardView.backgroundDrawer;
            int backgroundColor = BoardManager.getInstance().paintSettings.backgroundColor;
            int type = BoardManager.getInstance().paintSettings.backgroundType;
            boardView.backgroundBitmap = backgroundDrawer.createBackground(width, height, backgroundColor, type);
        }

        // 重新创建离屏Bitmap
        if (boardView.offscreenBitmap == null || boardView.offscreenBitmap.isRecycled() ||
                boardView.offscreenBitmap.getWidth() != width ||
                boardView.offscreenBitmap.getHeight() != height) {
            // The offscreen canvas draws into this bitmap, so the two are replaced together.
            boardView.offscreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            boardView.offscreenCanvas = new Canvas(boardView.offscreenBitmap);

            // The running flag keeps a second render thread from starting while one runs.
            if (!boardView.running) {
                boardView.running = true;
                boardView.renderThread = boardView.new RenderThread();
                boardView.renderThread.start();
            }

        }
        boardView.drawFrame();  // 立即渲染
        DoodleEvent.post(new DoodleEvent(250));
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (boardView.renderThread != null) {
            // running is cleared before the interrupt so the loop that reads it stops after
            // waking.
            boardView.running = false;
            boardView.renderThread.interrupt();
            boardView.renderThread = null;
        }
        // The canvas is dropped before its bitmap is recycled so nothing draws into a recycled
        // bitmap.
        if (boardView.offscreenBitmap != null && !boardView.offscreenBitmap.isRecycled()) {
            boardView.offscreenCanvas = null;
            boardView.offscreenBitmap.recycle();
            boardView.offscreenBitmap = null;
        }
        if (boardView.backgroundBitmap != null && !boardView.backgroundBitmap.isRecycled()) {
            boardView.backgroundBitmap.recycle();
            boardView.backgroundBitmap = null;
        }
        boardView.surfaceVisible = false;
    }
}
