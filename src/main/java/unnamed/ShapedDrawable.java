package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * material's MaterialShapeDrawable as ButtonBackgroundHelper uses it. The copy writes the stroke width
 * into drawableState and then calls invalidateSelf, as setStrokeWidth does inside material, whose state is
 * private: here drawableState holds the width and invalidateSelf hands a written one on. Its constant state
 * makes ShapedDrawables, so the layers the copy casts back stay ShapedDrawables when a LayerDrawable mutates.
 */
public class ShapedDrawable extends MaterialShapeDrawable implements ShapeHolder {
    public final State drawableState = new State();

    public static final class State {
        public float strokeWidth;
    }

    public ShapedDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        super(shapeAppearanceModel);
    }

    private ShapedDrawable(MaterialShapeDrawableState state) {
        super(state);
        drawableState.strokeWidth = getStrokeWidth();
        invalidateSelf();
    }

    @Override
    public ConstantState getConstantState() {
        final MaterialShapeDrawableState state = (MaterialShapeDrawableState) super.getConstantState();
        return new ConstantState() {
            @Override
            public Drawable newDrawable() {
                return new ShapedDrawable(state);
            }

            @Override
            public int getChangingConfigurations() {
                return state.getChangingConfigurations();
            }
        };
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
