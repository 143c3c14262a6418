/*
 * Builds a freehand stroke as the pointer moves: each point extends the smoothed path and replaces
 * a short segment from the previous point. While drawing, drawFinal paints only that segment and
 * getPartialBounds gives its dirty area; draw repaints the whole stroke for the current zoom and
 * offset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A stroke of one width: a path smoothed with quadratic segments through the midpoints. points
 * keeps the normalized points for saving.
 */
public class PlainStroke extends DrawOperation {
    public final List<StrokePoint> points = new ArrayList<>();
    public final Path path = new Path();
    public final Path segment = new Path();
    public float lastX;
    public float lastY;
    private final RectF scratch = new RectF();

    public PlainStroke(long time, float x, float offsetX, float y, float offsetY, int color, int size, float scale, int pointerId) {
        super(time, x, offsetX, y, offsetY, color, size, scale, pointerId);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        points.add(new StrokePoint(time, startX, startY));
        path.moveTo(x, y);
        segment.moveTo(x, y);
        segment.lineTo(x, y);
        lastX = x;
        lastY = y;
    }

    @Override
    public void addPoint(long time, float x, float y) {
        // Points not later than the last one are dropped, so repeated or out-of-order events add
        // nothing.
        if (time <= lastTime) return;
        lastTime = time;
        points.add(new StrokePoint(time, ResourceDims.normalizeX(x), ResourceDims.normalizeY(y)));
        float midX = (lastX + x) / 2f;
        float midY = (lastY + y) / 2f;
        segment.reset();
        segment.moveTo(lastX, lastY);
        segment.lineTo(x, y);
        // The curve ends at the midpoint with the previous point as control, e.g. from (0,0) to
        // (10,4) it ends at (5,2); the path trails by half a segment, so the stretch to lastX,
        // lastY is added for bounds and drawing.
        path.quadTo(lastX, lastY, midX, midY);
        lastX = x;
        lastY = y;
        invalidRect.union(x, y);
    }

    @Override
    public Rect getBounds() {
        path.computeBounds(scratch, false);
        scratch.union(lastX, lastY);
        return padded(scratch);
    }

    @Override
    public Rect getPartialBounds() {
        segment.computeBounds(scratch, false);
        return padded(scratch);
    }

    private Rect padded(RectF r) {
        // Half the stroke width plus 2 pixels covers the round caps: width 6 gives a 5-pixel
        // margin on each side.
        int pad = (int) (paint.getStrokeWidth() / 2f + 2f);
        return new Rect((int) r.left - pad, (int) r.top - pad, (int) r.right + pad, (int) r.bottom + pad);
    }

    @Override
    public void drawFinal(Canvas canvas) {
        if (canvas != null) {
            canvas.drawPath(segment, paint);
        }
    }

    @Override
    public void draw(Canvas canvas, float offsetX, float offsetY, float zoom) {
        // A stored point p lands at s·(p − originX) + offsetX, so originX maps to offsetX; zoom 2
        // over originZoom 1 doubles the stroke.
        float s = zoom / originZoom;
        canvas.save();
        canvas.translate(-(originX * s - offsetX), -(originY * s - offsetY));
        canvas.scale(s, s);
        // Copied so the closing line to the last point is drawn without being added to path, which
        // later quadTo calls still extend.
        Path full = new Path(path);
        full.lineTo(lastX, lastY);
        canvas.drawPath(full, paint);
        canvas.restore();
        rendered = true;
    }

    @Override
    public void resetStroke() {
        points.clear();
        path.reset();
        segment.reset();
    }
}
