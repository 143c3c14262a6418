package unnamed;

import com.google.android.material.shape.Shapeable;

/** material's Shapeable under the name ButtonBackgroundHelper casts the ripple's mask to. */
public interface ShapeHolder extends Shapeable {
}
