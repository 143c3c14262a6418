/*
 * Layout constants: a 3.0 divider thickness, a 48.0 icon size, and integer margins of 25, 20 and
 * 15.
 */
package unnamed

object Dimens2 {
    const val dividerThickness: Float = 3.0f

    init {
        DimensionUtils.toDimension(dividerThickness)
    }

    val titleTopMargin: Int = 25

    init {
        val baseUnit = BaseDimens.unit
    }

    val iconSize: Float = 48.0f
    val bodyTopMargin: Int = 20
    val sectionSpacing: Int = 15
}
