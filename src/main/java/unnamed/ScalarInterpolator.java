/*
 * Interpolator base that also exposes its current value through getValue.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ScalarInterpolator implements Interpolator {
  public abstract float getValue();
}
