/*
 * Holds one drawing board's state: a synchronized list of committed items plus an in-progress
 * tempShape, a local preview stroke, pan offsets and zoom, and cached background bitmaps. Add,
 * move and update events convert raw coordinates through ResourceDims, grow items matched by event
 * id, and debounce saves onto a background handler thread; applyConfig creates that thread and
 * destroy or detachView stop it. drawShape paints into the attached BoardSurfaceView's recording
 * canvas, while drawToView composes frames onto its surface. bitmapLock keeps drawing apart from
 * teardown, and cloneLock keeps preview copies apart from point appends. buildBoardInfo snapshots
 * zoom, offsets, background settings and hand-written strokes into a new BoardInfo.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.tool.doodle.R;
import com.tool.doodlesdk.bean.BoardInfo;
import com.tool.doodlesdk.board.data.DataBase;
import com.tool.doodlesdk.board.data.DataHandWriteLine;
import com.tool.doodlesdk.board.surfaceview.BoardSurfaceView;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;

public final class DoodleBoard {
    public final String boardId;
    public final UndoStack undoStack;
    /**
     * Committed items in insertion order, except that onUpdateShape re-sorts them with
     * shapeComparator; every loop over them in this class iterates a copy rather than this list.
     */
    public final List<BoardItem> shapes = Collections.synchronizedList(new LinkedList<>());
    public final ShapeComparator shapeComparator = new ShapeComparator();
    /**
     * Monitor shared by drawShape, destroy and detachView; each holds it while touching the view,
     * the handler thread or the bitmaps.
     */
    public final byte[] bitmapLock = new byte[1];
    /**
     * Guards currentShape so cloneCurrentShape does not copy it while startShape is appending a
     * point.
     */
    public final byte[] cloneLock = new byte[1];
    public final double touchSlop;
    /**
     * Volatile because startShape and cloneCurrentShape read it without bitmapLock, while destroy
     * recycles it and sets it to null under that lock.
     */
    public volatile Bitmap eraserBackground;
    public DrawingSurface boardView;
    public Bitmap cacheBitmap;
    public BoardInfo boardInfo;
    public boolean dirty = false;
    public BoardHandler boardHandler;
    public SaveRunnable saveRunnable;
    public DelayedRunnable historyStore;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    /**
     * scale is the target zoom and currentScale the zoom the offsets were computed for; translate
     * rebases the offsets from one to the other and then makes the two equal.
     */
    public float scale = 1.0f;
    public float currentScale = 1.0f;
    public float minScale = 1.0f;
    public float lastScale = 1.0f;
    public final GestureHandler scaleValidator;
    /**
     * Item still being drawn; it is kept out of shapes until handleTouchEvent commits it, but
     * copyShapes and the move and update handlers still include it.
     */
    public ItemWrapper tempShape = null;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public ToolConfig boardConfig = new ToolConfig();
    public final int pointerCount;
    /**
     * -1 means no pointer is tracked; findPointerIndex then returns -1, and handleTouchEvent exits
     * before touching the shape.
     */
    public int activePointerId = -1;
    public boolean hasPendingSave = false;
    public PreviewStroke currentShape;
    public long downTime = -1;
    public float lastX = -1;
    public float lastY = -1;

    public double movedDistance = -1.0;
    public long lastTouchTime;

    public long startTime;

    /**
     * Orders items by their own compareTo; a null first argument compares as equal to anything.
     */
    public static final class ShapeComparator implements Comparator<BoardItem> {
        @Override
        public final int compare(BoardItem o1, BoardItem o2) {
            return o1 == null ? 0 : o1.compareTo(o2);
        }
    }

    /**
     * Takes resources and touch slop from the given context and decodes the eraser background
     * once. No handler thread or save runnable exists until applyConfig runs.
     */
    public DoodleBoard(String boardId, Context context, BoardInfo boardInfo) {
        this.boardId = boardId;
        Context appContext = context.getApplicationContext();
        this.boardInfo = boardInfo;
        eraserBackground = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.bb_icon_eraser_bg_1);
        // Rejects a matrix only at the exact limits: when currentScale is exactly 0.3, a ratio
        // below 0.3 fails, and when it is exactly 3, a ratio above 3 fails. Example: currentScale
        // 3 with matrix scale 1.1 gives 3.3 and is rejected; currentScale 2 with matrix scale 2
        // gives 4 and is accepted.
        scaleValidator = new GestureHandler(new ScaleValidator() {
            public long lastCheck;

            @Override
            public final boolean isScaleValid(Matrix matrix) {
                final float[] values = new float[9];
                matrix.getValues(values);
                float ratio = values[Matrix.MSCALE_X] * currentScale;
                if (currentScale == 0.3f && ratio < 0.3f) {
                    return false;
                } else if (currentScale == 3f && ratio > 3f) {
                    return false;
                }
                return true;
            }
        });
        undoStack = new UndoStack(9);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop() * 2;
        pointerCount = 2;
    }

    /**
     * Tears everything down under bitmapLock: the eraser background, the handler thread (pending
     * callbacks are removed before the looper quits), shape state through reset without a redraw,
     * the cached bitmap and boardInfo.
     */
    public final void destroy() {
        synchronized (bitmapLock) {
            if (eraserBackground != null && !eraserBackground.isRecycled()) {
                eraserBackground.recycle();
                eraserBackground = null;
            }

            if (boardHandler != null) {
                boardHandler.removeCallbacksAndMessages(null);
                boardHandler.getLooper().quitSafely();
                boardHandler = null;
            }

            reset(false);

            // This check runs after reset because reset can build a fresh background bitmap for an
            // attached view.
            if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
                cacheBitmap.recycle();
                cacheBitmap = null;
            }
            boardInfo = null;
        }
    }

    /**
     * Returns to an empty, unzoomed board. It releases each wrapped operation (tempShape included
     * through copyShapes), clears shapes, undo history and both in-progress strokes, then rebuilds
     * the background at the configured size when a view is attached and both sizes are positive.
     * Listeners are notified; the view is redrawn only when redraw is true.
     */
    public final void reset(boolean redraw) {
        shapes.size();
        currentScale = lastScale = scale = 1.0f;
        offsetX = offsetY = 0;
        dirty = false;
        for (final BoardItem shape : copyShapes()) {
            if (shape instanceof ItemWrapper && shape.operation != null) {
                shape.operation.release();
            }
        }
        shapes.clear();
        tempShape = null;
        undoStack.reset();
        currentShape = null;
        shapes.size();
        recycleBitmap();
        if (boardView != null) {
            int width = boardConfig.width;
            int height = boardConfig.height;
            if (width > 0 && height > 0) {
                Bitmap bitmap = obtainBitmap(width, height);
                if (bitmap != null) {
                    ((BoardSurfaceView) boardView).setBackgroundBitmap(bitmap);
                }
            }
        }
        if (boardConfig.redrawPending) {
            boardConfig.renderMode = 2;
        }
        DoodleEvent.notifyChanged();
        if (redraw) {
            refreshView();
        }
    }

    /**
     * Paints the operation into the view's recording canvas. Its dirty rectangle is queued only
     * once the surface is ready, so earlier strokes stay in the canvas unqueued. Does nothing
     * without a view or operation, and requires boardView to be a BoardSurfaceView.
     */
    public final void drawShape(final DrawOperation operation) {
        if (operation != null && boardView != null) {
            synchronized (bitmapLock) {
                final Canvas recordingCanvas = boardView.getDrawingCanvas();
                operation.drawTo(recordingCanvas);
                Rect dirtyRect = operation.getDirtyRect();
                // 使用 dirtyRect 进行局部刷新
                BoardSurfaceView surfaceView = (BoardSurfaceView) boardView;
                if (surfaceView.surfaceReady) {
                    surfaceView.dirtyRectQueue.offer(dirtyRect);
                }
            }
        }
    }

    /**
     * Offsets are converted to raw units and truncated, so a raw 12.9 becomes 12. Background
     * colour and texture come from boardInfo when present and from the tool config otherwise.
     */
    public final BoardInfo buildBoardInfo() {
        final BoardInfo newInfo = new BoardInfo(boardId);
        newInfo.lastScale = lastScale;
        newInfo.scale = scale;

        newInfo.xOffset = (int)ResourceDims.toRawX(offsetX);
        newInfo.yOffset = (int)ResourceDims.toRawY(offsetY);
        if (boardInfo != null) {
            newInfo.backgroundColor = boardInfo.backgroundColor;
            newInfo.textureType = boardInfo.textureType;
        } else {
            newInfo.backgroundColor = boardConfig.backgroundColor;
            newInfo.textureType = boardConfig.textureType;
        }
        try {
            final CopyOnWriteArrayList<BoardItem> shapes = copyShapes();
            final LinkedList<DataBase> list = new LinkedList<>();
            for (BoardItem item : shapes) {
                // Only wrapped items whose operation is a PlainStroke or SmoothBrushStroke are
                // serialised; every other item is skipped.
                if (!(item instanceof ItemWrapper)) {
                    continue;
                }
                DataHandWriteLine data = null;
                final DrawOperation operation = item.operation;
                if (operation != null) {
                    if (operation instanceof PlainStroke || operation instanceof SmoothBrushStroke) {
                        data = new DataHandWriteLine();
                    }
                    if (data != null) {
                        data.buildFromShape(operation);
                    }
                }
                if (data == null) {
                    continue;
                }
                data.setBoardId(boardId);
                data.buildJsonData();
                list.add(data);
            }
            newInfo.dataList = list;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newInfo;

    }

    /**
     * Fresh copy of shapes with tempShape appended last, so callers can iterate or alter the list
     * without affecting the board's own list.
     */
    public final CopyOnWriteArrayList<BoardItem> copyShapes() {
        final CopyOnWriteArrayList<BoardItem> writeArrayList = new CopyOnWriteArrayList<>();
        writeArrayList.addAll(shapes);
        if (tempShape != null) {
            writeArrayList.add(tempShape);
        }
        return writeArrayList;
    }

    public final List<BoardItem> getShapes() {
        return copyShapes();
    }

    public final BoardInfo getBoardInfo() {
        return boardInfo;
    }

    /**
     * Copies the preview under cloneLock and attaches the current eraser background to the copy.
     * Returns null when there is no preview or cloning fails; the clone must be a PreviewStroke
     * for the cast to hold.
     */
    public final DrawOperation cloneCurrentShape() {
        DrawOperation copy;
        synchronized (cloneLock) {
            try {
                copy = currentShape == null ? null : currentShape.clone();
                if (copy != null) {
                    PreviewStroke previewStroke = (PreviewStroke) copy;
                    previewStroke.setBackground(eraserBackground);
                }
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                copy = null;
            }
        }

        return copy;
    }

    /**
     * Reuses the cached background only when it is live and exactly w by h; otherwise it recycles
     * it and draws a new one. Example: a cached 1080x1920 bitmap answers a 1080x1920 request as
     * the same object, while a 720x1280 request recycles it first. A null from BackgroundDrawer
     * leaves no cache and returns null.
     */
    public final synchronized Bitmap obtainBitmap(int w, int h) {
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            if (cacheBitmap.getWidth() == w && cacheBitmap.getHeight() == h) {
                return cacheBitmap;
            }
        }
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            cacheBitmap.recycle();
            cacheBitmap = null;
        }

        int color;
        int textureType;

        if (boardInfo != null) {
            color = boardInfo.backgroundColor;
            textureType = boardInfo.textureType;
        } else {
            color = boardConfig.backgroundColor;
            textureType = boardConfig.textureType;
        }
        cacheBitmap = BackgroundDrawer.createBackground(w, h, color, textureType);
        if (cacheBitmap == null) {
            return null;
        }
        int bitmapWidth = cacheBitmap.getWidth();
        int bitmapHeight = cacheBitmap.getHeight();
        return cacheBitmap;
    }

    /**
     * Finishes the in-progress item. Without tempShape it only clears a lingering preview.
     * Otherwise the tracked pointer must be present in the event, and the step is chosen from
     * boardConfig.mode through CropModeUtils.minusOne rather than from the event's action.
     */
    public final void handleTouchEvent(MotionEvent event) {
        if (tempShape == null) {
            if (currentShape != null) {
                currentShape = null;
                refreshView();
            }
            return;
        }

        final int eventPointerIndex = event.findPointerIndex(activePointerId);
        final int trackingPointerId = activePointerId;
        if (eventPointerIndex < 0) {
            return;
        }
        final float mx = event.getX(eventPointerIndex);
        final float my = event.getY(eventPointerIndex);
        final long eventTime = TimeUtil.now();
        final int eventAction = CropModeUtils.minusOne(boardConfig.mode);
        if (eventAction == 1 || eventAction == 2) {
            if (tempShape != null) {
                // Mode 3 takes the tracked pointer's point even when the operation was started by
                // another pointer id; other modes require the ids to match.
                if (boardConfig.mode == 3 ||
                        tempShape.operation.pointerId == trackingPointerId) {
                    tempShape.operation.addPoint(eventTime, mx, my);
                    drawShape(tempShape.operation);
                }
            }
            // In every mode except 1 the item is committed, and a fresh commit invalidates
            // anything that could be redone, so the redo stack is emptied.
            if (boardConfig.mode != 1) {
                shapes.add(tempShape);
                if (!undoStack.redoStack.isEmpty()) {
                    undoStack.redoStack.clear();
                }
                DoodleEvent.notifyChanged();
                tempShape = null;
            }

            if (currentShape != null) {
                currentShape = null;
                refreshView();
            }
            DoodleEvent.notifyChanged();
        }
    }

    /**
     * The first call creates the preview from the point, current offsets, scale and tool config.
     * Later calls append under cloneLock so cloneCurrentShape can run concurrently.
     */
    public final void startShape(float x, float y) {
        if (currentShape == null) {
            currentShape = new PreviewStroke(TimeUtil.now(), x, offsetX, y, offsetY, boardConfig.color, boardConfig.size, scale, boardConfig.softness);
            if (eraserBackground != null) currentShape.setBackground(eraserBackground);
        } else {
            synchronized (cloneLock) {
                currentShape.addPoint(TimeUtil.now(), x, y);
            }
        }
    }

    /**
     * Installs the config and lazily creates the helpers that saving depends on: a HandlerThread
     * named after the board id with a BoardHandler on its looper, and the SaveRunnable.
     * scheduleSave does nothing until this has run; after destroy or detachView, calling it again
     * starts a fresh thread.
     */
    public final void applyConfig(ToolConfig config) {
        boardConfig = config;
        if (historyStore == null) {
            historyStore = new DelayedRunnable();
        }
        if (boardHandler == null) {
            HandlerThread thread = new HandlerThread("boardDataHandler" + boardId);
            thread.start();
            boardHandler = new BoardHandler(thread.getLooper());
        }

        if (saveRunnable == null) {
            saveRunnable = new SaveRunnable(13, this);
        }
    }

    public final synchronized void recycleBitmap() {
        if (cacheBitmap != null) {
            final boolean cacheBitmapIsRecycled = cacheBitmap.isRecycled();
        }
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            int bitmapWidth = cacheBitmap.getWidth();
            int bitmapHeight = cacheBitmap.getHeight();
            cacheBitmap.recycle();
            cacheBitmap = null;
        }
    }

    /**
     * Starts an item from an add event. It debounces a save and copies the event's colour and
     * rounded size into boardConfig so the local preview matches. The wrapped operation's id is
     * the event time, which later move and update events match against.
     */
    public final void onAddShape(AddShapeEvent event) {
        long shapeId = event.time;
        float x1 = ResourceDims.fromRawX(event.rawX);
        float y1 = ResourceDims.fromRawY(event.rawY);
        final CopyOnWriteArrayList<BoardItem> writeArrayList = new CopyOnWriteArrayList<>();
        if (tempShape != null) {
            writeArrayList.add(tempShape);
        }
        writeArrayList.addAll(shapes);
        scheduleSave();
        if (boardConfig == null) {
            boardConfig = new ToolConfig();
        }
        int tool = event.toolType;
        // Size is the converted value rounded to the nearest whole number, so a stored width gives
        // back the size it was drawn with. Example: 3.2 gives 3.
        int size = Math.round(ResourceDims.fromRawY(event.size));
        boardConfig.color = event.colorValue;
        boardConfig.size = size;

        float alpha = event.width;
        DrawOperation drawOperation;

        final boolean sharp = event.sharp;
        // A start event builds a ShapeOperation and opens or extends the preview. Otherwise tool 2
        // gets a SmoothBrushStroke and any other tool a BrushOperation, both carrying the event
        // colour and passing event.width in the slot named alpha.
        if (event.isStart) {
            drawOperation = new ShapeOperation(shapeId, x1, event.ctrlX, y1, event.ctrlY, size, alpha, 0);
            startShape(x1, y1);
        } else {
            if (tool == 2) {
                drawOperation = new SmoothBrushStroke(shapeId, x1, event.ctrlX, y1, event.ctrlY, event.colorValue,
                        size, alpha, 0);
            } else {
                drawOperation = new BrushOperation(shapeId, x1, event.ctrlX, y1, event.ctrlY, event.colorValue,
                        size, alpha, 0);
            }
        }
        drawOperation.sharpMode = sharp;
        BoardItem item = new ItemWrapper(drawOperation);
        item.id = shapeId;

        shapes.add(item);
    }

    /**
     * Appends a converted point to the item whose id equals targetId. The search runs backwards
     * from the end of shapes and reaches tempShape, at index 0, last, so with duplicate ids the
     * latest committed item wins. A finished event also extends the preview and debounces a save;
     * no match changes nothing.
     */
    public final void onMoveShape(MoveShapeEvent event) {
        float x1 = ResourceDims.fromRawX(event.rawX);
        float y1 = ResourceDims.fromRawY(event.rawY);
        long shapeId = event.targetId;
        boolean finished = event.finished;
        final CopyOnWriteArrayList<BoardItem> writeArrayList = new CopyOnWriteArrayList<>();
        if (tempShape != null) {
            writeArrayList.add(tempShape);
        }
        writeArrayList.addAll(shapes);
        final int size = writeArrayList.size();
        for (int i = size - 1; i >= 0 ; i--) {
            BoardItem item = writeArrayList.get(i);
            if (item == null) {
                continue;
            }
            if (shapeId != item.id) {
                continue;
            }
            item.operation.addPoint(event.time, x1, y1);
            if (finished) {
                startShape(x1, y1);
                scheduleSave();
            }
            break;
        }
    }

    /**
     * Adds the point to the newest item with the target id, then moves that item to the end of
     * shapes and re-sorts so its position follows compareTo. The redo stack is cleared and
     * listeners are notified even when nothing matched.
     */
    public final void onUpdateShape(UpdateShapeEvent event) {
        float x1 = ResourceDims.fromRawX(event.rawX);
        float y1 = ResourceDims.fromRawY(event.rawY);
        long shapeId = event.targetId;
        boolean finished = event.finished;
        final CopyOnWriteArrayList<BoardItem> writeArrayList = new CopyOnWriteArrayList<>();
        if (tempShape != null) {
            writeArrayList.add(tempShape);
        }
        writeArrayList.addAll(shapes);
        for (int i = writeArrayList.size() - 1; i >= 0; i--) {
            final BoardItem item = writeArrayList.get(i);
            if (shapeId != item.id) {
                continue;
            }
            item.operation.addPoint(event.time, x1, y1);
            if (finished) {
                scheduleSave();
            }
            shapes.remove(item);
            shapes.add(item);
            Collections.sort(shapes, shapeComparator);
            break;
        }
        if (!undoStack.redoStack.isEmpty()) {
            undoStack.redoStack.clear();
        }
        DoodleEvent.notifyChanged();
        DoodleEvent.notifyChanged();
    }

    /**
     * Stops the handler thread and drops the view, keeping shapes and bitmaps. Afterwards
     * drawShape, refreshView and drawToView do nothing, and scheduleSave stays idle until
     * applyConfig runs again.
     */
    public final void detachView() {
        synchronized (bitmapLock) {
            if (boardHandler != null) {
                boardHandler.removeCallbacksAndMessages(null);
                boardHandler.getLooper().quitSafely();
                boardHandler = null;
            }
            if (boardView != null) {
                boardView = null;
            }
        }
    }

    /** Redraws the board with its current offsets and scale. */
    public final void updateTransform() {
        refreshView();
    }

    public final void refreshView() {
        if (boardView != null)
            ((BoardSurfaceView) boardView).drawFrame();
    }

    /**
     * Composes one frame straight onto the surface, drawing the background and then the offscreen
     * bitmap, both through matrix, under BoardSurfaceView.drawLock. It needs an attached, ready
     * surface and a non-null matrix.
     */
    public final void drawToView(Matrix matrix) {
        if (boardView != null && ((BoardSurfaceView) boardView).surfaceReady && matrix != null) {
            // 获取新的surface画布
            Canvas canvas = ((BoardSurfaceView) boardView).surfaceHolder.lockCanvas();

            if (canvas != null) {
                // 绘制背景
                synchronized (BoardSurfaceView.drawLock) {
                    // Whether or not BoardManager has a current board, and even if drawing throws,
                    // a locked canvas is unlocked and posted.
                    try {
                        if (BoardManager.getInstance().currentBoard != null) {
                            if (((BoardSurfaceView) boardView).backgroundBitmap != null
                                    && !((BoardSurfaceView) boardView).backgroundBitmap.isRecycled()) {
                                ((BoardSurfaceView) boardView).backgroundDrawer.drawBackground(
                                        canvas,
                                        ((BoardSurfaceView) boardView).backgroundBitmap,
                                        BoardManager.getInstance().paintSettings.backgroundColor,
                                        matrix);
                            }
                            Bitmap mOffscreenBitmap = ((BoardSurfaceView) boardView).offscreenBitmap;
                            if (mOffscreenBitmap != null && !mOffscreenBitmap.isRecycled()) {
                                // 绘制新surface画布
                                canvas.drawBitmap(((BoardSurfaceView) boardView).offscreenBitmap, matrix, null);
                            }
                        }
                    } finally {
                        // 解锁画布 - 发送新的surface图形数据
                        ((BoardSurfaceView) boardView).surfaceHolder.unlockCanvasAndPost(canvas);
                    }
                }
            }
        }
    }

    /**
     * Debounces saving: each call cancels the pending SaveRunnable and reposts it 200 ms later, so
     * three calls 50 ms apart give one save 200 ms after the last.
     */
    public final void scheduleSave() {
        if (boardHandler != null && saveRunnable != null) {
            boardHandler.removeCallbacks(saveRunnable);
            boardHandler.postDelayed(saveRunnable, 200L);
        }
    }

    /**
     * Sets the dirty flag on every wrapped operation, tempShape included.
     */
    public final void resetShapeState() {
        CopyOnWriteArrayList<BoardItem> copy = new CopyOnWriteArrayList<>();
        copy.addAll(shapes);
        if (tempShape != null) {
            copy.add(tempShape);
        }
        for (BoardItem item : copy) {
            if (!(item instanceof ItemWrapper)) {
                continue;
            }
            item.operation.dirtyFlag.set(true);
        }
    }

    /**
     * Rebases the offsets so the focus point stays fixed while zoom moves from currentScale to
     * scale. Example: with focusX 100, offsetX 20, currentScale 1 and scale 2, (100-20)/1*2 = 160,
     * so offsetX becomes -60 and board point 80 still lands at 80*2-60 = 100. currentScale then
     * equals scale, so repeating the call changes nothing.
     */
    public final void translate(float focusX, float focusY) {
        float tempFocusX = focusX;
        float tempFocusY = focusY;
        float x = tempFocusX - offsetX;
        x = x / currentScale;
        x = x * scale;
        offsetX = tempFocusX - x;
        float y = tempFocusY - offsetY;
        y = y / currentScale;
        y = y * scale;
        offsetY = tempFocusY - y;
        currentScale = scale;
    }
}
