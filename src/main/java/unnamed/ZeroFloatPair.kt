/*
 * A two-float function that ignores both arguments and returns 0f.
 */
package unnamed

object ZeroFloatPair : (Float, Float) -> Float {
  override fun invoke(current: Float, delta: Float): Float {
    return 0f
  }
}
