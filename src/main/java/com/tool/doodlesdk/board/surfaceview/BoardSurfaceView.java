/*
 * Renders a doodle board on a transparent SurfaceView and turns touch input into drawing
 * operations on the board held by BoardManager. drawFrame repaints the whole frame: it draws the
 * background, clears the offscreen bitmap, redraws every committed operation into it and copies it
 * onto the surface. The touch handler creates a new operation on ACTION_DOWN, feeds points to it
 * on ACTION_MOVE and hands release and multi-finger events to the board. RenderThread takes dirty
 * rectangles from a queue, merges them and repaints that region with the background, the offscreen
 * bitmap and the in-progress shape on top. The static drawLock is shared by every drawing path and
 * by background replacement.
 */
package com.tool.doodlesdk.board.surfaceview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.ActivityCallback;
import unnamed.BackgroundDrawer;
import unnamed.BoardItem;
import unnamed.BoardManager;
import unnamed.BrushOperation;
import unnamed.DoodleBoard;
import unnamed.DrawOperation;
import unnamed.DrawingSurface;
import unnamed.CropModeUtils;
import unnamed.ItemWrapper;
import unnamed.SurfaceCallback;
import unnamed.ShapeOperation;
import unnamed.SmoothBrushStroke;
import unnamed.TimeUtil;

/**
 * 画板
 * 结合 SurfaceView 和离屏 Bitmap，实现局部绘制和重绘
 */
public class BoardSurfaceView extends SurfaceView implements DrawingSurface {

    /**
     * Static, so one lock covers every instance of this view; drawFrame, setBackgroundBitmap and
     * RenderThread.drawRegion hold it while they read or swap the bitmaps and draw.
     */
    public static final Object drawLock = new Object(); // 用于绘制同步
    public boolean whiteboardEnabled = true; // 白板是否启用
    /**
     * Volatile because RenderThread.run reads it on its own thread; the loop tests it only after
     * take() returns, so a thread waiting on an empty queue keeps waiting after this is cleared.
     */
    public volatile boolean running = false; // 渲染线程是否运行
    /**
     * drawFrame returns without locking the surface unless this and surfaceVisible are both true.
     */
    public boolean surfaceReady = false; // Surface是否就绪
    public boolean surfaceVisible = false; // Surface是否可见

    public SurfaceHolder surfaceHolder;
    /**
     * setBackgroundBitmap recycles the previous bitmap before storing the new one, so a bitmap
     * handed to this view must not be used elsewhere after it is replaced.
     */
    public Bitmap backgroundBitmap; // 背景图
    /**
     * Holds only committed operations, redrawn from scratch by drawFrame; drawRegion copies it as
     * it stands and paints the in-progress shape over it.
     */
    public Bitmap offscreenBitmap; // 离屏绘制的 Bitmap
    public Canvas offscreenCanvas; // 离屏绘制的 Canvas

    /**
     * Unbounded queue of regions for RenderThread; drawRegion offers a copy of a region back when
     * the surface can't be locked.
     */
    public LinkedBlockingQueue<Rect> dirtyRectQueue; // 待绘制的区域队列
    public RenderThread renderThread; // 渲染线程
    public BackgroundDrawer backgroundDrawer; // 背景绘制
    /**
     * Region passed to lockCanvas by drawFrame.
     */
    public Rect dirtyRect; // 跟踪脏矩形（需要更新的区域）

    /**
     * When set, it receives every event that onTouchEvent handles as drawing input, before any
     * board check.
     */
    public ActivityCallback activityCallback = null; // Activity 回调接口

    // 构造函数
    public BoardSurfaceView(Context context) {
        // Every constructor ends in init, so the queue, background drawer and holder callback
        // exist however the view is created.
        super(context);
        init();
    }

    public BoardSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BoardSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // 初始化
    public final void init() {
        // 初始化待绘制的区域队列
        dirtyRectQueue = new LinkedBlockingQueue<>();
        backgroundDrawer = new BackgroundDrawer();
        // 设置SurfaceHolder
        surfaceHolder = getHolder();
        // A transparent format lets areas with no background or strokes show what lies behind the
        // surface.
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT); // 支持透明背景
        surfaceHolder.addCallback(new SurfaceCallback(this)); // 添加 SurfaceHolder 回调
    }


    // 绘制帧
    public final void drawFrame() {
        // 检查Surface是否已创建
        if (!surfaceReady || !surfaceVisible) {
            // Nothing is locked yet, so returning here needs no unlock.
            return;
        }
        // lockCanvas can return null, in which case no frame is drawn and nothing is posted.
        Canvas canvas = surfaceHolder.lockCanvas(dirtyRect);
        if (canvas != null) {
            // The lock spans reading the board through posting, so setBackgroundBitmap cannot
            // recycle the background while it is being drawn.
            synchronized (drawLock) {
                float scale;
                float offsetX, offsetY;
                DoodleBoard board = BoardManager.getInstance().currentBoard;
                if (board == null) {
                    // A locked canvas must be posted even when there is nothing to draw, or the
                    // surface stays locked.
                    surfaceHolder.unlockCanvasAndPost(canvas);
                    return;
                }
                scale = board.scale;
                offsetX = board.offsetX;
                offsetY = board.offsetY;

                if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                    int bgWidth = backgroundBitmap.getWidth();
                    int bgHeight = backgroundBitmap.getHeight();
                }


                // 绘制背景 Bitmap
                if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                    // The background goes down first so the offscreen strokes are composited over
                    // it.
                    backgroundDrawer.draw(canvas
                            , backgroundBitmap
                            , BoardManager.getInstance().paintSettings.color
                            , null);
                }

                // 获取当前所有形状
                CopyOnWriteArrayList<BoardItem> boardItems = board.copyShapes();
                int size1 = boardItems.size();
                LinkedList<BoardItem> itemsTemp = new LinkedList<>();
                // Only ItemWrapper entries whose operation is committed are kept; other item types
                // and pending operations are skipped.
                for (BoardItem item : boardItems) {

                    if (item instanceof ItemWrapper) {
                        ItemWrapper itemWrapper = (ItemWrapper) item;
                        if (itemWrapper.operation.committed == false)
                            continue;//pending状态的操作不绘制
                        itemsTemp.add(itemWrapper);
                    }

                }
                // 再绘制所有形状
                size1 = itemsTemp.size();
                // Without a usable offscreen bitmap only the background is posted.
                if (offscreenBitmap != null && !offscreenBitmap.isRecycled()) {
                    // 清除离屏 Canvas（离屏 Bitmap）中的内容
                    offscreenCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                    for (BoardItem item : itemsTemp) {
                        if (item instanceof ItemWrapper) {
                            ItemWrapper itemWrapper = (ItemWrapper) item;
                            // Each operation is drawn with the board's current offset and scale,
                            // so panning or zooming is applied on every redraw.
                            itemWrapper.operation.draw(offscreenCanvas, offsetX, offsetY, scale);
                        }
                    }
                    // 绘制离屏 Bitmap到SurfaceView
                    canvas.drawBitmap(offscreenBitmap, 0, 0, null);
                }

                surfaceHolder.unlockCanvasAndPost(canvas);

            }

        }
    }


    // 设置背景图
    public final void setBackgroundBitmap(Bitmap bitmap) {
        // The bitmap is dereferenced before the lock, so a null argument throws a
        // NullPointerException and leaves the old background in place.
        int bitmapW = bitmap.getWidth();
        int bitmapH = bitmap.getHeight();
        // Swapping under drawLock keeps both drawing paths from touching a bitmap while it is
        // being recycled.
        synchronized (drawLock) {
            boolean r1 = true;
            if (backgroundBitmap != null) {
                r1 = backgroundBitmap.isRecycled();
            }
            // 及时释放回收
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                int w = backgroundBitmap.getWidth();
                int h = backgroundBitmap.getHeight();
                backgroundBitmap.recycle();

                backgroundBitmap = null;
            }
            backgroundBitmap = bitmap;
        }
        // Redraws at once so the new background shows without waiting for a dirty rectangle.
        drawFrame();

    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public Canvas getDrawingCanvas() {
        // Returns the same canvas that drawFrame clears and redraws; it may be null until
        // offscreenCanvas is assigned.
        return offscreenCanvas;
    }

    /**
     * 处理笔迹的触摸事件。
     *
     * @param event The motion event.
     * @return 画板不存在或抬起时触发了快速手势时返回 false，否则返回 true
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The masked action drops the pointer index, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match the cases below whichever finger changed.
        int action_mask = event.getActionMasked();
        //笔迹项白板能力的关闭开启; with finger drawing off only a stylus writes
        if (!whiteboardEnabled || !BoardManager.getInstance().paintSettings.fingerDrawingEnabled
                && event.getToolType(0) != MotionEvent.TOOL_TYPE_STYLUS) {
            // && binds tighter than ||, so events go to the default handler when the whiteboard is
            // off, or when finger drawing is off and the first pointer isn't a stylus; with finger
            // drawing on, a finger draws.
            return super.onTouchEvent(event);
        }
        if (activityCallback != null) {
            activityCallback.onTouchEvent(event);
        }
        DoodleBoard board = BoardManager.getInstance().currentBoard;
        // Returning false for ACTION_DOWN means the view gets no further events of that gesture.
        if (board == null)
            return false;

        // 触点过多时不处理笔迹
        boolean isActionAllowed = event.getPointerCount() <= 15;

        // pointerCount is the number of fingers that counts as a multi-finger gesture, and
        // touchSlop is the movement below which the primary finger counts as still.
        int pointerCount = board.pointerCount;
        double touchSlop = board.touchSlop;


        switch (action_mask) {
            case MotionEvent.ACTION_DOWN: {
                //本次触发暂识别为笔迹操作
                board.activePointerId = -1;
                board.hasPendingSave = false;
                board.downTime = -1;
                board.lastX = -1;
                board.lastY = -1;
                board.movedDistance = -1;

                // downTime uses elapsedRealtime and lastTouchTime uses currentTimeMillis; each is
                // later compared only against the same clock.
                board.downTime = SystemClock.elapsedRealtime();
                board.activePointerId = event.getPointerId(0);
                board.lastTouchTime = System.currentTimeMillis();
                int id = board.activePointerId;
                int pointerIndexTemp = event.findPointerIndex(id);
                //绘制结束前取消历史保存
                if (board.boardHandler != null) {
                    if (board.historyStore != null) {
                        // Removes a delayed historyStore left by an earlier release so it cannot
                        // run while a new stroke is being drawn.
                        board.boardHandler.removeCallbacks(board.historyStore);
                    }
                }
                float currentX = event.getX(pointerIndexTemp);
                float currentY = event.getY(pointerIndexTemp);
                board.lastX = currentX;
                board.lastY = currentY;

                // pivotX and pivotY track the last point fed to the operation, while lastX and
                // lastY keep the down position for the distance check.
                board.pivotX = currentX;
                board.pivotY = currentY;
                final long startTime = TimeUtil.now();
                board.startTime = startTime;
                DrawOperation operation;

                // Case 1 builds a brush stroke, case 2 a shape, and any other value builds
                // nothing, which leaves tempShape as it was.
                switch (CropModeUtils.minusOne(board.boardConfig.mode)) {
                    case 1: {
                        // With advancedBrush off the plain BrushOperation is always used; with it
                        // on, brushType 2 selects SmoothBrushStroke and any other type falls back
                        // to BrushOperation.
                        if (!board.boardConfig.advancedBrush) {
                            operation = new BrushOperation(startTime
                                    , currentX, board.offsetX
                                    , currentY, board.offsetY
                                    , board.boardConfig.argb, board.boardConfig.size
                                    , board.scale, id
                            );
                        } else {
                            switch (board.boardConfig.brushType) {
                                case 2:
                                    operation = new SmoothBrushStroke(startTime
                                            , currentX, board.offsetX
                                            , currentY, board.offsetY
                                            , board.boardConfig.argb, board.boardConfig.size
                                            , board.scale, id
                                    );
                                    break;

                                default:
                                    operation = new BrushOperation(startTime
                                            , currentX, board.offsetX
                                            , currentY, board.offsetY
                                            , board.boardConfig.argb, board.boardConfig.size
                                            , board.scale, id
                                    );
                                    break;

                            }
                        }
                        break;

                    }
                    case 2:

                        operation = new ShapeOperation(startTime
                                , currentX
                                , board.offsetX
                                , currentY, board.offsetY
                                , board.boardConfig.size
                                , board.scale
                                , id
                        );

                        // The shape is anchored at the down point; in mode 3 each move re-anchors
                        // it.
                        board.startShape(currentX, currentY);
                        break;
                    default:
                        // 其他模式不生成笔迹
                        operation = null;
                        break;
                }
                if (operation != null) {
                    // 上一笔迹存入形状列表
                    if (board.tempShape != null) {
                        // The previous operation only reaches shapes when a new one starts, so the
                        // most recent stroke stays in tempShape until the next down.
                        board.shapes.add(board.tempShape);
                        board.tempShape = null;
                    }
                    ItemWrapper itemWrapper = new ItemWrapper(operation);
                    itemWrapper.startTime = startTime;
                    board.tempShape = itemWrapper;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // With more than 15 pointers, moves neither add points nor update the moved
                // distance.
                if (isActionAllowed) {
                    // 未进入多指手势时才更新笔迹
                    if (!board.hasPendingSave || event.getPointerCount() < pointerCount) {
                        int id = board.activePointerId;
                        int pointerIndexTemp = event.findPointerIndex(id);
                        // The index is -1 once the active pointer is gone, for example after
                        // ACTION_POINTER_UP sets activePointerId to -1.
                        if (board.tempShape != null && pointerIndexTemp >= 0) {
                            float x1 = event.getX(pointerIndexTemp);
                            float y1 = event.getY(pointerIndexTemp);
                            boolean move = false;
                            // A move counts only if x or y changed by more than 0.1; from (10, 10)
                            // to (10.05, 10.08) adds no point, and since the pivot still updates,
                            // a drift that stays under 0.1 per event never adds one.
                            if (Math.abs(x1 - board.pivotX) <= 0.1f && Math.abs(y1 - board.pivotY) <= 0.1f) {
                                move = false;
                            } else {
                                move = true;
                            }
                            board.pivotX = x1;
                            board.pivotY = y1;
                            if (move) {
                                if (board.boardConfig.mode == 3 && board.tempShape.operation != null) {
                                    board.startShape(x1, y1);
                                }
                                long time = TimeUtil.now();


                                DrawOperation operation = board.tempShape.operation;
                                // In mode 3 points are taken whatever the pointer id; otherwise
                                // only from the pointer that created the operation.
                                if (operation != null
                                        && (board.boardConfig.mode == 3 || operation.pointerId == id)) {
                                    operation.addPoint(time, x1, y1);
                                    board.drawShape(board.tempShape.operation);
                                }
                            }
                        }
                    }
                    // 记录主触点相对按下位置的移动距离
                    if (board.movedDistance < touchSlop) {
                        int pointerIndexTemp = event.findPointerIndex(board.activePointerId);
                        if (pointerIndexTemp >= 0) {

                            float dx = event.getX(pointerIndexTemp) - board.lastX;
                            float dy = event.getY(pointerIndexTemp) - board.lastY;
                            double distance = Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2));
                            board.movedDistance = distance;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isActionAllowed) {
                    // In mode 3 a release schedules historyStore 3000 ms later, removing any
                    // earlier one first so only one is queued.
                    if (board.boardConfig.mode == 3)//直线模式开启定时器，延时提交
                    {
                        if (board.boardHandler != null) {
                            if (board.historyStore != null)
                                board.boardHandler.removeCallbacks(board.historyStore);
                            //定时任务-3s
                            board.boardHandler.postDelayed(board.historyStore, 3000);
                        }

                    }
                    board.handleTouchEvent(event);
                    // dirty is set by the quick path under ACTION_POINTER_DOWN; the release is
                    // then passed to scaleValidator, dirty is cleared and the method returns
                    // before the reset below, leaving the fields to the next ACTION_DOWN.
                    if (board.dirty) {
                        board.scaleValidator.onTouchEvent(event);
                        board.dirty = false;
                        return false;
                    }
                }
                //初始化空值
                board.activePointerId = -1;
                board.hasPendingSave = false;
                board.downTime = -1;
                board.lastX = -1;
                board.lastY = -1;

                // -1 lies below any non-negative touchSlop, so the next gesture starts as not
                // moved.
                board.movedDistance = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A quick gesture is flagged when at least pointerCount fingers are down within
                // 150 ms of ACTION_DOWN and the primary finger moved less than touchSlop; with
                // pointerCount 3 and touchSlop 8, a third finger 100 ms in after 2 px of movement
                // sets hasPendingSave.
                if (board.hasPendingSave == false && event.getPointerCount() >= pointerCount) {
                    // downTime holds the elapsedRealtime of ACTION_DOWN, so lapse is the time
                    // since the first finger touched.
                    long lapse = SystemClock.elapsedRealtime() - board.downTime;
                    if (lapse < 150
                            && board.movedDistance < touchSlop) {
                        board.hasPendingSave = true;
                    }
                }
                //快速保存
                if (isActionAllowed
                        && board.hasPendingSave
                        && !board.dirty
                        && board.boardConfig.quickShapeEnabled && board.boardConfig.mode != 3
                        && System.currentTimeMillis() - board.lastTouchTime <= 100) {
                    //保存并清理
                    if (board.tempShape != null) {

                        board.tempShape = null;
                    }
                    board.dirty = true;
                }

                break;
            case MotionEvent.ACTION_POINTER_UP:
                // 主触点抬起
                if (event.findPointerIndex(board.activePointerId) == event.getActionIndex()) {
                    board.handleTouchEvent(event);
                    board.activePointerId = -1;
                }
                break;
            default:
                break;
        }
        // Once a quick gesture has set both flags, every later event of it is passed to
        // scaleValidator.
        if (board.dirty && board.hasPendingSave) {
            board.scaleValidator.onTouchEvent(event);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }


    /**
     * Inner class, so it reads the enclosing view's queue, bitmaps, holder and flags directly.
     */
    public final class RenderThread extends Thread {

        // 绘制指定区域
        public final void drawRegion(final Rect dirtyRect) {
            // 检查离屏Bitmap是否有效
            if (offscreenBitmap != null && !offscreenBitmap.isRecycled()) {

                Canvas canvas1 = surfaceHolder.lockCanvas(dirtyRect);
                // A null canvas means the surface could not be locked. While the surface is still
                // ready, a copy of the requested region is queued again so the render loop retries;
                // otherwise the region is dropped.
                if (canvas1 == null) {
                    if (surfaceReady) {
                        // A copy is queued because run reuses mergeRect and overwrites it on its
                        // next pass.
                        dirtyRectQueue.offer(new Rect(dirtyRect));
                    }
                    return;
                }
                // The lock is taken only after the canvas is obtained, so a failed lock never
                // holds drawLock.
                synchronized (drawLock) {
                    float scale;
                    float offsetX, offsetY;
                    DoodleBoard board = BoardManager.getInstance().currentBoard;
                    if (board == null) {
                        surfaceHolder.unlockCanvasAndPost(canvas1);
                        return;
                    }
                    scale = board.scale;
                    offsetX = board.offsetX;
                    offsetY = board.offsetY;
                    // 绘制背景
                    if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                        backgroundDrawer.draw(canvas1
                                , backgroundBitmap
                                , BoardManager.getInstance().paintSettings.color
                                , null);
                    }
                    // Committed strokes come from the offscreen bitmap as drawFrame last left it;
                    // this path doesn't redraw them.
                    canvas1.drawBitmap(offscreenBitmap, 0, 0, null);
                    // The operation from cloneCurrentShape is painted over the committed strokes
                    // with the same offset and scale, so the stroke in progress appears before it
                    // is committed; when it is null only the bitmap is shown.
                    final DrawOperation shape = BoardManager.getInstance().currentBoard.cloneCurrentShape();

                    if (shape != null) {
                        shape.draw(canvas1, offsetX, offsetY, scale);
                    }
                    surfaceHolder.unlockCanvasAndPost(canvas1);
                }
            }
        }

        @Override
        public final void run() {
            // Does nothing, since this thread is created with no Runnable target.
            super.run();
            // Reused on every pass to hold the bounding box of the merged regions.
            Rect mergeRect = new Rect();

            while (running) {
                try {
                    // 获取并合并脏矩形
                    Rect dirtyRect = dirtyRectQueue.take();
                    if (dirtyRect != null) {
                        mergeRect.set(dirtyRect);

                        // Only the regions queued when this size is read are merged; later ones
                        // wait for the next pass. With A, B and C queued, A is taken, the size is
                        // 2, B and C are unioned in and one drawRegion covers the box around all
                        // three.
                        int cacheCt = dirtyRectQueue.size();// 一次性处理队列中已有的所有脏矩形
                        if (cacheCt > 0) {
                            for (int k = 0; k < cacheCt; k++) {
                                Rect temp = dirtyRectQueue.take();// 按顺序获取
                                if (temp != null) {
                                    mergeRect.union(temp);
                                }
                            }
                        }
                        drawRegion(mergeRect);
                    } else {
                        break;
                    }
                } catch (InterruptedException e) {
                    // An interrupt is logged and the loop goes on while running is true, so
                    // interrupting alone doesn't end the thread.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Passing null stops forwarding touch events.
     */
    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * While false, onTouchEvent passes every event to the default SurfaceView handling.
     */
    public void setWhiteboardEnable(boolean enabled) {
        this.whiteboardEnabled = enabled;
    }

}
