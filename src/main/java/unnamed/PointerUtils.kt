/*
 * Wraps Compose pointer-input helpers as plain calls: they feed a change to a VelocityTracker,
 * read its consumed flag, and give its move packed into a Long.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object PointerUtils {
    /**
     * The tracker records the change's position and time; the velocity it reports later comes only
     * from changes fed in this way.
     */
    fun trackChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)

    /**
     * True once any handler has consumed the change.
     */
    fun isConsumed(change: PointerInputChange): Boolean = change.isConsumed

    /** The change's move as a packed Offset; a consumed change gives zero unless [ignoreConsumed]. */
    fun positionChange(change: PointerInputChange, ignoreConsumed: Boolean): Long =
        (if (ignoreConsumed) change.positionChangeIgnoreConsumed() else change.positionChange()).let { BaseCalls.packFloats(it.x, it.y) }
}
