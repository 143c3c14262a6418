package unnamed

/** The shared merge and takeOrElse of ForegroundStyles. */
object FloatFormatter {
    /**
     * Two brush styles give the other's brush, with this alpha where the other's is NaN; a brush style beside a
     * colour style wins; two colour styles give the other unless it is unspecified.
     */
    fun merge(style: ForegroundStyle, other: ForegroundStyle): ForegroundStyle = when {
        other is BrushStyle && style is BrushStyle ->
            BrushStyle(other.value, if (other.alpha.isNaN()) style.alpha else other.alpha)
        other is BrushStyle -> other
        style is BrushStyle -> style
        else -> if (isSpecified(other)) other else style
    }

    /** The style itself when it is specified; else runs [other] first. */
    fun takeOrElse(style: ForegroundStyle, other: () -> Unit): ForegroundStyle {
        if (!isSpecified(style)) other()
        return style
    }

    private fun isSpecified(style: ForegroundStyle) =
        style.brushValue() != null || style.colorValue() != ColorDefaults.UNSPECIFIED
}
