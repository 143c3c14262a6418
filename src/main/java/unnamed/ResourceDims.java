/*
 * Looks up resources through BoardManager's context, shows short toasts, and scales between screen
 * pixels and raw dp with the system display density.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

/**
 * Resource lookups and the conversion between screen pixels and the stored raw units (dp).
 */
public final class ResourceDims {

    /**
     * Needs BoardManager's singleton to hold a context, because the lookup goes through it.
     */
    public static float getDimension(int resId) {
        return BoardManager.getInstance().context.getResources().getDimension(resId);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Read from the system resources on each call, not from any app context.
     */
    private static float density() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Divides by the density: at density 2.0, 300px gives 150 raw.
     */
    public static float toRawX(float x) {
        return x / density();
    }

    public static float toRawY(float y) {
        return y / density();
    }

    /**
     * Multiplies by the density: at density 2.0, 150 raw gives 300px. Both axes use the same
     * factor.
     */
    public static float fromRawX(float x) {
        return x * density();
    }

    public static float fromRawY(float y) {
        return y * density();
    }

    /**
     * The same as toRawX.
     */
    public static float normalizeX(float x) {
        return toRawX(x);
    }

    public static float normalizeY(float y) {
        return toRawY(y);
    }

    /**
     * The same as fromRawX.
     */
    public static float denormalizeX(float x) {
        return fromRawX(x);
    }

    public static float denormalizeY(float y) {
        return fromRawY(y);
    }
}
