/*
 * Groups shadow draw operations under one matrix: draw ignores the matrix it receives and passes
 * its own stored matrix, with the same renderer, int and canvas, to each operation in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class ShadowDrawOpGroup extends ShadowPath.ShadowDrawOp {
    public final List drawOps;
    public final Matrix matrix;

    public ShadowDrawOpGroup(ArrayList drawOps, Matrix matrix) {
        this.drawOps = drawOps;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        for (ShadowPath.ShadowDrawOp draw : (List<ShadowPath.ShadowDrawOp>) this.drawOps) {
            draw.draw(this.matrix, shadowRenderer, i, canvas);
        }
    }
}
