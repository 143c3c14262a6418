package unnamed;

/** CardView's shadow constants and its vertical shadow padding (as RoundRectDrawableWithShadow computes it). */
public final class CardViewDefaults {
    public static final double CORNER_FACTOR = Math.cos(Math.toRadians(45));
    public static final int FLAGS = 0;

    public static float calculateInset(float radius, float shadowSize, boolean preventCornerOverlap) {
        return (float) (shadowSize * 1.5f + (preventCornerOverlap ? (1 - CORNER_FACTOR) * radius : 0));
    }
}
