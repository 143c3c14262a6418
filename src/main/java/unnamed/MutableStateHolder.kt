/*
 * Holds two ParcelableSnapshotMutableState fields, valueState from the initial value and flagState
 * from false.
 */
package unnamed

import androidx.compose.runtime.ParcelableSnapshotMutableState

class MutableStateHolder<S>(initial: S) {
    val valueState: ParcelableSnapshotMutableState = mb.A0(initial)

    init {
        mb.A0(initial)
    }

    val flagState: ParcelableSnapshotMutableState = mb.A0(false)
}
