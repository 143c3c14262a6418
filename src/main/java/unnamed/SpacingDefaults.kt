/*
 * Two fixed spacing values, 24f and 40f, exposed as static fields through @JvmField.
 */
package unnamed

/**
 * Spacing defaults
 */
object SpacingDefaults {
    @JvmField
    val SmallSpacing: Float = 24f
    @JvmField
    val LargeSpacing: Float = 40f

}
