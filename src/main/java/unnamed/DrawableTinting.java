/*
 * Static forwarders in which each Api21 method passes its drawable and argument straight to the
 * matching DrawableCompat call for the tint, tint list or tint mode.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/** DrawableCompat's tinting under the names ButtonBackgroundHelper uses. */
public final class DrawableTinting {
    /**
     * Api21 adds no version check of its own; any behaviour that differs by API level comes from
     * DrawableCompat.
     */
    public static final class Api21 {
        public static void setTint(Drawable drawable, int tint) {
            DrawableCompat.setTint(drawable, tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            DrawableCompat.setTintList(drawable, tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            DrawableCompat.setTintMode(drawable, tintMode);
        }
    }
}
