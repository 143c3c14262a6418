package unnamed

/** Turns a dp value into a dimension. */
object DimensionUtils {
    fun toDimension(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)
}
