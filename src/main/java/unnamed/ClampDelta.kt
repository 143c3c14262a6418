/*
 * Clamps delta to within 1 of current, so a(5, 9) returns 6 and a(5, 4) returns 4.
 */
package unnamed

class ClampDelta : ks1 {
  @JvmField
  val tolerance: Int = 1

  override fun a(current: Int, delta: Int): Int {
    return delta.coerceIn(current - tolerance, current + tolerance)
  }

  override fun equals(other: Any?): Boolean {
    return other is ClampDelta && tolerance == other.tolerance
  }

  override fun hashCode(): Int {
    return tolerance
  }
}
