/*
 * Exposes MotionSpec.Default under the shared name defaultValue.
 */
package unnamed

object DefaultValues {
    val defaultValue = MotionSpec.Default
}
