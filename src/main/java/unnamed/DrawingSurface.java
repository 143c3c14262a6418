/*
 * Anything that can hand out the Canvas that drawing code paints onto.
 */
package unnamed;

import android.graphics.Canvas;

public interface DrawingSurface {
    Canvas getDrawingCanvas();
}
