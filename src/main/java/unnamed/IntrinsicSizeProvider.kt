package unnamed

/**
 * Sizes depend on density; only the width queries also take a layout direction.
 */
public interface IntrinsicSizeProvider {
    fun minIntrinsicWidth(density: b40, layoutDirection: d41): Int
    fun minIntrinsicHeight(density: b40): Int
    fun maxIntrinsicWidth(density: b40, layoutDirection: d41): Int
    fun maxIntrinsicHeight(density: b40): Int
}
