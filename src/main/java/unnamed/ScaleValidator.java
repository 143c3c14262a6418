/*
 * Lets a caller decide whether the scale held by a Matrix is acceptable.
 */
package unnamed;

import android.graphics.Matrix;

public interface ScaleValidator {
    boolean isScaleValid(Matrix matrix);
}
