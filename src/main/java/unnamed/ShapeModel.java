package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/** material's ShapeAppearanceModel under the name ButtonBackgroundHelper gives it. */
public class ShapeModel extends ShapeAppearanceModel {
}
