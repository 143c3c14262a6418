package unnamed;

public final class ColorUtils {
    public static double luminance(int color) {
        return androidx.core.graphics.ColorUtils.calculateLuminance(color);
    }
}
