/*
 * Wraps a ValueSelector call as a (Composer, Int) function that reruns it with the stored value,
 * callback and flags.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposableWrapper(
  private val value: Int,
  private val changedFlags: Int,
  private val onChange: (Int) -> Unit
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The incoming changed argument is ignored, and the stored flags get bit 1 set before
    // updateChangedFlags.
    ValueSelector(value, onChange, composer, updateChangedFlags(changedFlags or 1))
  }
}
