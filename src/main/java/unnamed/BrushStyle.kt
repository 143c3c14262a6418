/*
 * Represents a foreground style backed by a brush and an alpha instead of a solid colour, so
 * colorValue reports ColorDefaults.UNSPECIFIED. Merging and takeOrElse are delegated to
 * FloatFormatter. Equality compares the brush with equals and the alpha with Float.compareTo,
 * consistent with hashCode.
 */
package unnamed

class BrushStyle(
    val value: BrushValue,
    val alpha: Float
) : ForegroundStyle {
    override fun colorValue(): Long {
        return ColorDefaults.UNSPECIFIED
    }

    override fun merge(other: ForegroundStyle): ForegroundStyle {
        return FloatFormatter.merge(this, other)
    }

    override fun alphaValue(): Float {
        return alpha
    }

    override fun brushValue(): Brush {
        return value
    }

    override fun takeOrElse(predicate: Function0<Unit>): ForegroundStyle {
        return FloatFormatter.takeOrElse(this, predicate)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        return other is BrushStyle &&
            value == other.value &&
            alpha.compareTo(other.alpha) == 0
    }

    override fun hashCode(): Int {
        var i = value.hashCode()
        i = 31 * i + alpha.hashCode()
        return i
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
