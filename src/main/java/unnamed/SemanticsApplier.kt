/*
 * Semantics block that adds two accessibility actions, one scrolling a PagingState backward and
 * one forward. Each action launches its scroll in the given scope and returns true without waiting
 * for the scroll to finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SemanticsApplier(
    private val enabled: Boolean,
    private val state: PagingState,
    private val scope: CoroutineScope
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // enabled only picks which pair of action keys receives the two scrolls; the actions are
        // the same in both branches.
        if (enabled) {
            receiver.set(SemanticsActions.q, AccessibilityAction(null) { scope.launch { state.scrollBackward() }; true })
            receiver.set(SemanticsActions.s, AccessibilityAction(null) { scope.launch { state.scrollForward() }; true })
        } else {
            receiver.set(SemanticsActions.r, AccessibilityAction(null) { scope.launch { state.scrollBackward() }; true })
            receiver.set(SemanticsActions.t, AccessibilityAction(null) { scope.launch { state.scrollForward() }; true })
        }
    }
}
