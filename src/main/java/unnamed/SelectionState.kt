/*
 * Mutable holder for a text selection: its layout delegate, start offset, current selection,
 * placement and a change callback that starts as a shared no-op. It also has two snapshot states
 * that hold only Unit and act as signals.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState
import kotlin.jvm.internal.Lambda

class SelectionState(layout: TextLayoutDelegate, startOffset: Long) {
    var selection: TextLayoutData? = null
    var density: LayoutPlacement? = null
    val startOffset: Long = startOffset
    var onSelectionChange: (TextLayoutData) -> Unit = NoOpSelectionCallback.instance
    var layout: TextLayoutDelegate = layout
    var selectionOffset: Long = PointOffset.origin
    val invalidation: ParcelableSnapshotMutableState
    val recompose: ParcelableSnapshotMutableState

    init {
        val unspecifiedColor = ColorUtils.unspecified
        val unitValue: Any = Unit
        val policy = AlwaysChangedPolicy.instance
        // Both states always hold Unit, so they carry no data; whether a write notifies readers
        // depends only on the policy passed here.
        this.invalidation = StateHelpers.mutableStateWithPolicy(unitValue, policy)
        this.recompose = StateHelpers.mutableStateWithPolicy(unitValue, policy)
    }

    /**
     * Ignores its argument; the single shared instance serves as the default for
     * onSelectionChange.
     */
    class NoOpSelectionCallback : Lambda<Unit>(1), Function1<TextLayoutData, Unit> {
        override fun invoke(it: TextLayoutData): Unit {
            return Unit
        }

        companion object {
            val instance = NoOpSelectionCallback()
        }
    }
}
