/*
 * Base class for a drawn item, whose subclasses supply the bounds, point adding and drawing. The
 * constructor normalises the start point through ResourceDims and records the board's offset and
 * zoom at creation. The default drawTo, getDirtyRect and release hand on to drawFinal,
 * getPartialBounds and resetStroke.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One drawn item. Points arrive in screen pixels while the board has offset (originX, originY)
 * and zoom originZoom; draw maps them to the board's current offset and zoom.
 */
public abstract class DrawOperation implements Cloneable {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float startX;
    public float startY;
    public final float originX;
    public final float originY;
    public final float originZoom;
    public long lastTime;
    public final RectF invalidRect;
    public boolean rendered;
    public final AtomicBoolean redrawNeeded = new AtomicBoolean(false);
    /**
     * dirtyFlag is the very same AtomicBoolean as redrawNeeded, so setting either name sets both.
     */
    public final AtomicBoolean dirtyFlag = redrawNeeded;
    public boolean committed = true;
    public boolean visible = true;
    public boolean sharpMode;
    public boolean hidden;
    public boolean eraser;
    public final int pointerId;
    public int color;
    public float scale;
    public float width;
    public float xOffset;
    public float yOffset;

    public DrawOperation(long time, float x, float offsetX, float y, float offsetY, int color, int size, float scale, int pointerId) {
        this.lastTime = time;
        // startX and startY are normalised through ResourceDims, while invalidRect below starts as
        // a zero-size rectangle at the raw x and y.
        this.startX = ResourceDims.normalizeX(x);
        this.startY = ResourceDims.normalizeY(y);
        this.originX = offsetX;
        this.originY = offsetY;
        this.originZoom = scale;
        // xOffset, yOffset and scale start equal to the origin values, but unlike the final origin
        // fields they can change later.
        this.xOffset = offsetX;
        this.yOffset = offsetY;
        this.scale = scale;
        this.color = color;
        // The stored width is the size converted by ResourceDims.toRawY, whereas the paint's
        // stroke width keeps the raw size.
        this.width = ResourceDims.toRawY(size);
        this.pointerId = pointerId;
        this.invalidRect = new RectF(x, y, x, y);
        paint.setColor(color);
        paint.setStrokeWidth(size);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Rect getBounds();

    public abstract Rect getPartialBounds();

    public abstract void addPoint(long time, float x, float y);

    public abstract void drawFinal(Canvas canvas);

    public abstract void draw(Canvas canvas, float offsetX, float offsetY, float zoom);

    public abstract void resetStroke();

    public void drawTo(Canvas canvas) {
        drawFinal(canvas);
    }

    public Rect getDirtyRect() {
        return getPartialBounds();
    }

    public void release() {
        resetStroke();
    }

    @Override
    public DrawOperation clone() throws CloneNotSupportedException {
        // super.clone is shallow, so the copy shares paint, invalidRect and the redraw
        // AtomicBoolean with the original.
        return (DrawOperation) super.clone();
    }
}
