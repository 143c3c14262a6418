package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** A path's shadow drawing steps (material's ShapePath keeps them package-private). */
public final class ShadowPath {
    /** One step of a shadow, drawn with a matrix by a ShadowRenderer. */
    public abstract static class ShadowDrawOp {
        public abstract void draw(Matrix matrix, ShadowRenderer shadowRenderer, int shadowElevation, Canvas canvas);
    }
}
