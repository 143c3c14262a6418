package unnamed

import androidx.compose.runtime.DisposableEffectScope

// Registers the listener with its registry and returns the result that removes it again.
class DisposableListenerEffect(val registry: vj, val listener: bk) : (DisposableEffectScope) -> xj {
    /**
     * The returned xj holds both the owner and the listener, so disposing removes this exact
     * listener.
     */
    override fun invoke(scope: DisposableEffectScope): xj {
        val owner = registry
        // Throws ClassCastException when registry is not a wj.
        val listeners: zj1<bk> = (owner as wj).a
        val added = listener
        listeners.b(added)
        return xj(owner, added)
    }
}
