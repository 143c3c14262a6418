/*
 * Exposes Compose's vertical centre alignment as a companion value.
 */
package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment values. */
class AlignmentValues {
    companion object {
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    }
}
