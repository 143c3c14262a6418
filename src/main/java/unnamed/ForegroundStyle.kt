package unnamed

/** How text is painted: a colour, or a brush with an alpha. */
interface ForegroundStyle {
    fun colorValue(): Long

    fun alphaValue(): Float

    fun brushValue(): Brush?

    fun merge(other: ForegroundStyle): ForegroundStyle

    fun takeOrElse(predicate: Function0<Unit>): ForegroundStyle
}
