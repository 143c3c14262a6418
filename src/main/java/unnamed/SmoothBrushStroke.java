/*
 * Builds a variable-width brush stroke from timed input points and draws it as a dense chain of
 * ovals. addPoint queues each new point in normalized form and runs appendPoint, which smooths the
 * raw inputs into quadratic curves and samples them into points, each with a width that shrinks as
 * the gap from the previous input grows. renderPath turns the samples from index onward into
 * ovals, adding them to partialPath for the newest stretch and to fullPath for the whole stroke.
 * draw either rebuilds everything from the queued inputs or repaints fullPath under the view
 * transform, which getBounds also uses.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.LinkedList;

public final class SmoothBrushStroke extends DrawOperation {
    /**
     * Static, so addPoint, draw and drawFinal on every instance lock the same monitor, not one per
     * stroke.
     */
    public static final byte[] lock = new byte[1];

    /**
     * Shared scratch rectangle that both bounds methods fill with computeBounds before copying it
     * into bounds.
     */
    public static final RectF scratchBounds = new RectF();

    /**
     * Natural log of 3.4, so exp(logStrokeScale * -nx) equals 3.4 to the power -nx; appendPoint
     * turns this into a width.
     */
    public static final double logStrokeScale = Math.log(3.4000000953674316d);
    public final int strokePadding;
    /**
     * Newest width set by appendPoint, starting at 0.7 of baseWidth; it sizes the lone oval
     * renderPath draws when only one sample exists.
     */
    public double currentWidth;
    public double baseWidth;
    public final Rect bounds = new Rect();
    /**
     * Holds only the ovals added by the latest renderPath call, in stroke coordinates;
     * getPartialBounds measures it.
     */
    public final Path partialPath;
    /**
     * Gathers every oval since the last reset; getBounds measures it and draw repaints it once
     * rendered is set.
     */
    public final Path fullPath;
    /**
     * Curve samples with widths, produced by appendPoint and turned into ovals by renderPath
     * starting at index.
     */
    public final ArrayList<StrokePoint> points = new ArrayList<>();
    /**
     * Every accepted input in normalized coordinates with its time, kept so draw can rebuild the
     * stroke from scratch.
     */
    public final LinkedList<StrokePoint> pendingPoints = new LinkedList<>();
    public final LinkedList<StrokePoint> pendingBatch = new LinkedList<>();
    /**
     * Start, control, end and last raw point of the current quadratic segment; appendPoint moves
     * them forward on each call.
     */
    public final SmoothingHistory smoothingState = new SmoothingHistory();
    /**
     * Position in points of the newest sample already reached by renderPath; the next call starts
     * its first segment there.
     */
    public int index;
    public StrokePoint currentPoint;
    /**
     * Set once appendPoint has seeded smoothingState; draw clears it before a rebuild so seeding
     * runs again.
     */
    public boolean started;
    /**
     * Previous raw input; the distance from it to the next input drives both the width and the
     * sample count.
     */
    public StrokePoint lastSample;
    public final float scaleFactor;
    public final int stepDivisor;

    public final RectF dirtyRect = new RectF();
    /**
     * View zoom and offsets last passed to draw; getBounds maps fullPath to the screen with them.
     */
    public float zoom = 1.0F;
    public float offsetX = 0.0F;
    public float offsetY = 0.0F;

    public SmoothBrushStroke(long lastTime, float startX, float lastX, float startY, float lastY, int version, int strokePadding, float invalidRectPadding, int baseWidth) {
        super(lastTime, startX, lastX, startY, lastY, version, strokePadding, invalidRectPadding, baseWidth);

        // Read once into final fields, so later changes to the shared paint settings do not reach
        // this stroke.
        BoardManager boardManager = BoardManager.getInstance();
        this.scaleFactor = boardManager.paintSettings.scaleFactor;
        this.stepDivisor = boardManager.paintSettings.stepDivisor;

        this.baseWidth = paint.getStrokeWidth();
        this.currentWidth = this.baseWidth * 0.7d;

        this.lastSample = new StrokePoint(startX, startY, (float) currentWidth);

        // SRC mode writes the paint's colour and alpha straight over the destination pixels
        // instead of blending with them.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        fullPath = new Path();
        fullPath.reset();
        fullPath.moveTo(startX, startY);
        partialPath = new Path();
        partialPath.moveTo(startX, startY);

        // The initial point queued next matters only when draw rebuilds, where the first queued
        // entry is treated as a restart.
        this.strokePadding = strokePadding;
        // initial point
        this.pendingPoints.add(new StrokePoint(lastTime, this.startX, this.startY));

    }

    @Override
    public final Rect getBounds() {
        RectF pathBounds = scratchBounds;
        fullPath.computeBounds(pathBounds, false);

        // Padding is strokePadding plus one, truncated to an int: a padding of 4.5 gives 5 on
        // every side.
        final int radius = (int) (strokePadding + 1f);
        bounds.set(
                (int) (pathBounds.left - radius),
                (int) (pathBounds.top  - radius),
                (int) (pathBounds.right  + radius),
                (int) (pathBounds.bottom  + radius)
        );
        // Convert paths into screen bounds.
        float scale = zoom / this.originZoom;
        // Same mapping draw applies to the canvas, screen = stroke × scale − offset: with
        // originZoom 1, zoom 2, originX 10 and a view offsetX of 5, scale is 2, the offset 15, and
        // a left edge at 20 lands at 25. The local offsetX shadows the field, which is read as
        // this.offsetX.
        float offsetX = this.originX * scale - this.offsetX;
        float offsetY = this.originY * scale - this.offsetY;
        bounds.set(
                (int) (bounds.left * scale - offsetX),
                (int) (bounds.top * scale - offsetY),
                (int) (bounds.right * scale - offsetX),
                (int) (bounds.bottom * scale - offsetY)
        );
        // A copy is returned because bounds is reused by both bounds methods.
        return new Rect(bounds);
    }

    @Override
    public final Rect getPartialBounds() {
        RectF pathBounds = scratchBounds;
        partialPath.computeBounds(pathBounds, false);

        final int radius = (int) (strokePadding + 1f);
        bounds.set(
                (int) (pathBounds.left - radius),
                (int) (pathBounds.top  - radius),
                (int) (pathBounds.right  + radius),
                (int) (pathBounds.bottom  + radius)
        );
        // Unlike getBounds, this stays in stroke coordinates with no zoom or offset, and covers
        // only the latest renderPath output.
        return new Rect(bounds);
    }

    @Override
    public final void addPoint(final long time, final float x, final float y) {
        synchronized (lock) {
            // Only the queued copy is normalized; appendPoint below gets the raw x and y, while
            // draw's rebuild passes denormalized values.
            final float nX = ResourceDims.normalizeX(x);
            final float nY = ResourceDims.normalizeY(y);

            // A time not after the last accepted one drops the point before it is queued, so
            // duplicates and out-of-order events never reach the curve.
            if (time <= this.lastTime) return;

            StrokePoint newPoint = new StrokePoint(time, nX, nY);
            this.pendingPoints.add(newPoint);
            this.lastTime = time;

            // Only samples are made here; nothing is drawn until renderPath runs from draw or
            // drawFinal.
            appendPoint(x, y);
            // update invalidRect
            if (x < invalidRect.left) invalidRect.left = x - 12.0F;
            // An edge moves only when a point passes it, and then lands 12 beyond the point: with
            // left at 88, x 95 leaves it as is, while x 80 moves it to 68.
            if (y < invalidRect.top) invalidRect.top = y - 12.0F;
            if (x > invalidRect.right) invalidRect.right = x + 12.0F;
            if (y > invalidRect.bottom) invalidRect.bottom = y + 12.0F;
        }
    }

    @Override
    public final void drawFinal(Canvas canvas) {
        synchronized (lock) {
            if (canvas != null) {
                // Draws only the samples from index onward, onto the canvas as given, with no zoom
                // or offset applied.
                renderPath(canvas);
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, float currentX, float currentY, float zoomLevel) {
        synchronized (lock) {
            // Stored so getBounds reports the screen box under the transform used for this frame.
            zoom = zoomLevel;
            offsetX = currentX;
            offsetY = currentY;
            float scale = zoom / this.originZoom;
            // The canvas transform below maps stroke coordinates to the screen as x × scale −
            // offX.
            float offX = this.originX * scale - currentX;
            float offY = this.originY * scale - currentY;
            // Until renderPath has drawn something, the stroke is rebuilt from its queued inputs;
            // after that fullPath is repainted as is.
            if (!rendered) {
                canvas.save();
                canvas.translate(-offX, -offY);
                canvas.scale(scale, scale);

                // The replay walks a copy of pendingPoints; the first entry restarts the stroke
                // and the rest go to appendPoint in order.
                pendingBatch.addAll(pendingPoints);
                for(int i = 0; i < pendingBatch.size(); i ++) {
                    StrokePoint point = pendingBatch.get(i);
                    final float startX = ResourceDims.denormalizeX(point.startX);
                    final float startY = ResourceDims.denormalizeY(point.startY);
                    // The first entry resets width, seeding, samples, invalid area and fullPath,
                    // so the rebuild starts from an empty stroke at that point.
                    if (i == 0) {
                        started = false;
                        baseWidth = paint.getStrokeWidth();
                        currentWidth = baseWidth * 0.7d;
                        lastSample = new StrokePoint(startX, startY, (float) currentWidth);
                        points.clear();
                        invalidRect.set(startX, startY, startX, startY);
                        // initial point
                        fullPath.reset();
                        fullPath.moveTo(startX, startY);
                    } else {
                        // Denormalized coordinates go to appendPoint here, unlike the raw ones
                        // addPoint passes.
                        appendPoint(startX, startY);
                        // update invalidRect
                        if (startX < this.invalidRect.left) invalidRect.left = startX - 12.0F;
                        if (startY < this.invalidRect.top) invalidRect.top = startY - 12.0F;
                        if (startX > this.invalidRect.right) invalidRect.right = startX + 12.0F;
                        if (startY > this.invalidRect.bottom) invalidRect.bottom = startY + 12.0F;
                    }
                }
                pendingBatch.clear();
                redrawNeeded.set(false);
                // Resetting index makes renderPath turn every rebuilt sample into ovals again,
                // refilling fullPath.
                this.index = 0;
                renderPath(canvas);
                canvas.restore();
            } else {
                canvas.save();
                canvas.translate(-offX, -offY);
                canvas.scale(scale, scale);
                canvas.drawPath(fullPath, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public final void resetStroke() {
        // Clears the queued inputs and samples; the paths, index, started and smoothingState keep
        // their values.
        pendingPoints.clear();
        points.clear();
        pendingBatch.clear();
    }

    // Fills the gaps between the interpolated points with ovals, adds them to both paths
    // and draws the newly added part to the canvas.
    public final void renderPath(Canvas canvas) {
        // Runs only when samples exist at or past index; otherwise nothing is drawn and rendered
        // is left unchanged.
        if (points != null && !points.isEmpty() && this.index < points.size()) {
            currentPoint = points.get(index);
            final int max = points.size();
            // Emptied so it ends up with just this call's ovals, while fullPath keeps growing.
            partialPath.reset();
            for (int j = index + 1; j < max; j++) {
                StrokePoint nextPoint = points.get(j);
                // Calculate offset from previous point to current point
                double prevX = currentPoint.startX;
                double prevY = currentPoint.startY;
                double prevWidth = currentPoint.width;
                double nextPrevX = nextPoint.startX;
                double nextPrevY = nextPoint.startY;
                double nextPointWidth = nextPoint.width;
                final double dist = Math.hypot(prevX - nextPrevX, prevY - nextPrevY);
                // The oval count grows with segment length relative to stroke width: a gap of 10
                // with width 5 gives 10 / 5 × 8 + 1 = 17 ovals.
                final int steps = (int) (dist / paint.getStrokeWidth() * 8.0d) + 1;
                // Add points between previous and current point to increase the line points density
                double xStep = (nextPrevX - prevX) / steps;
                double yStep = (nextPrevY - prevY) / steps;
                double widthStep = (nextPointWidth - prevWidth) / steps;


                // Add a series of Ovals along the line created by the path.
                for (int k = 0; k < steps; k++) {
                    // Each oval is two thirds of the width across and the full width tall, centred
                    // on the sample; k = 0 sits on the segment start, and the segment's end is
                    // reached only as the next segment's start.
                    dirtyRect.set(
                            (float) (prevX - prevWidth / 3d),
                            (float) (prevY - prevWidth / 2d),
                            (float) (prevX + prevWidth / 3d),
                            (float) (prevY + prevWidth / 2d)
                    );
                    partialPath.addOval(dirtyRect, Path.Direction.CW);
                    fullPath.addOval(dirtyRect, Path.Direction.CW);
                    prevX += xStep;
                    prevY += yStep;
                    prevWidth += widthStep;
                }

                currentPoint = nextPoint;
                // index ends on the newest sample, whose oval appears only once a later sample
                // opens the next segment.
                index = j;
            }
            // This lone oval uses currentWidth rather than the sample's own width.
            if (max == 1) {
                // We need one more point to complete a line and we only have one
                StrokePoint p = points.get(0);
                partialPath.reset();
                dirtyRect.set(
                        (float) (p.startX - currentWidth / 3d),
                        (float) (p.startY - currentWidth / 2d),
                        (float) (p.startX + currentWidth / 3d),
                        (float) (p.startY + currentWidth / 2d)
                );
                partialPath.addOval(dirtyRect, Path.Direction.CW);
                fullPath.addOval(dirtyRect, Path.Direction.CW);
            }
            // Only the new ovals reach the canvas; rendered then switches draw to repainting
            // fullPath.
            canvas.drawPath(partialPath, paint);
            rendered = true;
        }
    }

    public final void appendPoint(float x, float y) {
        StrokePoint nextStrokePoint = new StrokePoint(x, y);
        // Measured between raw inputs, from lastSample, not between curve samples.
        double distance = Math.hypot(nextStrokePoint.startX - lastSample.startX, nextStrokePoint.startY - lastSample.startY);
        double nx = scaleFactor * distance;
        double targetWidth;
        // Seeding runs only when started is false and fewer than two samples exist, as after
        // construction or at the start of a rebuild.
        if (points.size() < 2 && !started) {
            // Width is baseWidth × 3.4^(−scaleFactor × distance), floored at a fifth of baseWidth:
            // nx 0 keeps the full width, nx 1 gives about 0.29 of it, and any nx above about 1.32
            // hits the floor.
            targetWidth = Math.max(Math.exp(logStrokeScale * -nx) * baseWidth, baseWidth * 0.2d);
            nextStrokePoint.width = (float) targetWidth;
            // Seed the curve: start at the last sample, end halfway to the new point.
            StrokePoint previous = lastSample;
            float previousX = previous.startX;
            float previousY = previous.startY;
            float previousWidth = previous.width;
            float nextX = nextStrokePoint.startX;
            float nextY = nextStrokePoint.startY;
            float nextWidth = nextStrokePoint.width;
            smoothingState.startPoint.set(previousX, previousY, previousWidth);
            float midX = SmoothingHistory.midpoint(previousX, nextX);
            float midY = SmoothingHistory.midpoint(previousY, nextY);
            float midWidth = SmoothingHistory.midpoint(previousWidth, nextWidth);
            smoothingState.endPoint.set(midX, midY, midWidth);
            smoothingState.controlPoint.set(SmoothingHistory.midpoint(previousX, midX),
                    SmoothingHistory.midpoint(previousY, midY), SmoothingHistory.midpoint(previousWidth, midWidth));
            smoothingState.lastPoint.set(nextX, nextY, nextWidth);
            started = true;
        } else {
            targetWidth = Math.max(Math.exp(logStrokeScale * -nx) * baseWidth, baseWidth * 0.2d);
            nextStrokePoint.width = (float) targetWidth;
            // Shift the curve: the previous end becomes the start, the last point the control.
            float nextX = nextStrokePoint.startX;
            float nextY = nextStrokePoint.startY;
            float nextWidth = nextStrokePoint.width;
            StrokePoint startPoint = smoothingState.startPoint;
            StrokePoint endPoint = smoothingState.endPoint;
            startPoint.startX = endPoint.startX;
            startPoint.startY = endPoint.startY;
            startPoint.width = endPoint.width;
            StrokePoint controlPoint = smoothingState.controlPoint;
            StrokePoint lastPoint = smoothingState.lastPoint;
            controlPoint.startX = lastPoint.startX;
            controlPoint.startY = lastPoint.startY;
            controlPoint.width = lastPoint.width;
            // The new end is built by midpoint from the previous raw point and this one; each
            // segment starts at the previous end, so segments join there and the raw points act
            // only as control points.
            endPoint.set(SmoothingHistory.midpoint(lastPoint.startX, nextX),
                    SmoothingHistory.midpoint(lastPoint.startY, nextY),
                    SmoothingHistory.midpoint(lastPoint.width, nextWidth));
            lastPoint.set(nextX, nextY, nextWidth);
        }
        // currentWidth now follows the newest width; renderPath uses it for a single-sample
        // stroke.
        currentWidth = targetWidth;

        // Number of points needed to smooth out the line removing pixelation.
        int steps = (int) distance / stepDivisor + 1;
        // The int cast applies to distance before dividing, so a distance of 25.7 with stepDivisor
        // 10 gives 25 / 10 + 1 = 3 steps, and t runs 0, 1/3, 2/3.
        final double increment = 1.0d / (double) steps;

        double t;
        StrokePoint point;
        t = 0;
        // Sample the quadratic curve from the start point through the control point to the end point.
        while (t < 1d) {
            StrokePoint p0 = smoothingState.startPoint;
            StrokePoint p1 = smoothingState.controlPoint;
            StrokePoint p2 = smoothingState.endPoint;
            double x0 = p0.startX;
            double x1 = p1.startX;
            double y0 = p0.startY;
            double y1 = p1.startY;
            double w0 = p0.width;
            // Width varies linearly from start to end, while position follows the quadratic Bézier
            // (1−t)²·p0 + 2t(1−t)·p1 + t²·p2 in expanded form.
            float width = (float) ((p2.width - w0) * t + w0);
            point = new StrokePoint();
            point.set((float) ((x1 - x0) * 2.0d * t + (p2.startX - x1 * 2.0d + x0) * t * t + x0),
                    (float) ((y1 - y0) * 2.0d * t + (p2.startY - y1 * 2.0d + y0) * t * t + y0), width);
            points.add(point);
            t += increment;
        }
        // The raw input, not the last curve sample, becomes the reference for the next distance.
        lastSample = nextStrokePoint;
    }
}
