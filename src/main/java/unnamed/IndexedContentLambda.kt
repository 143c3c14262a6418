/*
 * Wraps an IndexedContent call as a (Composer, Int) function that replays the two stored integers
 * and the callback.
 */
package unnamed

import androidx.compose.runtime.Composer

class IndexedContentLambda(
  private val first: Int,
  private val second: Int,
  private val onSelect: (Int) -> Unit,
  private val changedFlags: Int
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, changed: Int) {
    // The changed parameter is ignored, and the stored flags with bit 1 set are passed through
    // updateChangedFlags.
    IndexedContent(first, second, onSelect, composer, updateChangedFlags(changedFlags or 1))
  }
}
