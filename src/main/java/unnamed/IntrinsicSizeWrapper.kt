/*
 * Adapts an IntrinsicMeasurable into a Measurable whose measure step returns a fixed-size
 * placeable built from one intrinsic size. The intrinsic queries and parentData pass straight
 * through to the wrapped measurable. Only measure uses minMax and widthHeight.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class IntrinsicSizeWrapper(
  val measurable: IntrinsicMeasurable,
  val minMax: Int,
  val widthHeight: Int
) : Measurable {
  override fun minIntrinsicWidth(h: Int) = measurable.minIntrinsicWidth(h)

  override fun maxIntrinsicWidth(h: Int) = measurable.maxIntrinsicWidth(h)

  override val parentData: Any?
    get() = measurable.parentData

  // widthHeight 1 measures the width, otherwise the height; minMax 2 takes the max intrinsic, otherwise the min
  override fun measure(constraints: Constraints): Placeable =
    if (widthHeight == 1) {
      val w = if (minMax == 2) {
        measurable.maxIntrinsicWidth(constraints.maxHeight)
      } else {
        measurable.minIntrinsicWidth(constraints.maxHeight)
      }
      // The width is paired with the full maxHeight. For example, widthHeight 1, minMax 2 and
      // maxHeight 100 give IntrinsicPlaceable(maxIntrinsicWidth(100), 100). An unbounded maxHeight
      // is passed through unchanged.
      IntrinsicPlaceable(w, constraints.maxHeight)
    } else {
      val h = if (minMax == 2) {
        measurable.maxIntrinsicHeight(constraints.maxWidth)
      } else {
        measurable.minIntrinsicHeight(constraints.maxWidth)
      }
      // This mirrors the width case, using the full maxWidth and an intrinsic height queried at
      // that width.
      IntrinsicPlaceable(constraints.maxWidth, h)
    }

  override fun minIntrinsicHeight(w: Int) = measurable.minIntrinsicHeight(w)

  override fun maxIntrinsicHeight(w: Int) = measurable.maxIntrinsicHeight(w)
}
