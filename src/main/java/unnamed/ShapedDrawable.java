package unnamed;

import android.content.Context;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * material's MaterialShapeDrawable as ButtonBackgroundHelper uses it. The copy writes the stroke width
 * into drawableState and then calls invalidateSelf, as setStrokeWidth does inside material, whose state is
 * private: here drawableState holds the width and invalidateSelf hands a written one on.
 */
public class ShapedDrawable extends MaterialShapeDrawable implements ShapeHolder {
    public final State drawableState = new State();

    public static final class State {
        public float strokeWidth;
    }

    public ShapedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    public void initElevationOverlay(Context context) {
        initializeElevationOverlay(context);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        if (drawableState != null) {
            drawableState.strokeWidth = strokeWidth;
        }
        super.setStrokeWidth(strokeWidth);
    }

    @Override
    public void invalidateSelf() {
        if (drawableState != null && drawableState.strokeWidth != getStrokeWidth()) {
            super.setStrokeWidth(drawableState.strokeWidth);
        } else {
            super.invalidateSelf();
        }
    }
}
