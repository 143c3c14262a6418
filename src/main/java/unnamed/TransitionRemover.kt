/*
 * Returned from a disposable effect, so disposal removes transition from owner's transitions.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class TransitionRemover(
    val owner: TransitionHost<*>,
    val transition: TransitionHost<*>
) : DisposableEffectResult {
    override fun dispose() {
        owner.transitions.remove(transition)
    }
}
