/*
 * Gives the icon code Compose's vector PathBuilder under the method names it calls; each call
 * forwards to exactly one builder method, so commands grows as an icon is drawn.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * AppHelper's icon paths, built on Compose's PathBuilder; commands is the builder's live node
 * list. The icons write SVG's relative "v" as verticalLineTo and add an absolute "V" by hand
 * (addCommand with a PathCommand.Sized).
 */
public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> commands = path.getNodes();

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void relativeLineTo(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public void horizontalLineTo(float x) {
        path.horizontalLineTo(x);
    }

    public void relativeHorizontalLineTo(float dx) {
        path.horizontalLineToRelative(dx);
    }

    /**
     * Despite the name the argument is relative: verticalLineTo(4f) moves 4 units down from the
     * current y, not to y = 4.
     */
    public void verticalLineTo(float dy) {
        path.verticalLineToRelative(dy);
    }

    /**
     * Only the command's y is read: Sized(10f) draws a vertical line to y = 10 in absolute
     * coordinates, keeping the current x.
     */
    public void addCommand(PathCommand.Sized command) {
        path.verticalLineTo(command.y);
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * The first control point is the mirror of the previous curve's second one, as in SVG's S
     * command; (x1, y1) is the second control point and (x2, y2) the end.
     */
    public void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void relativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void close() {
        path.close();
    }
}
