/*
 * Effect disposal handler that passes observer to owner.lifecycle.c when the effect leaves
 * composition.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

class ObserverRemover(
    val owner: LifecycleOwner,
    val observer: androidx.lifecycle.LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.c(observer)
    }
}
