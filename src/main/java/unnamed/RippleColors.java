package unnamed;

import android.content.res.ColorStateList;

import com.google.android.material.ripple.RippleUtils;

/** material's RippleUtils colour sanitising under the name ButtonBackgroundHelper uses. */
public final class RippleColors {
    public static ColorStateList sanitize(ColorStateList rippleColor) {
        return RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    }
}
