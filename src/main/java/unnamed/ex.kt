package unnamed

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * rememberCoroutineScope's remembered holder: cancels the scope when it leaves the composition. Compose's own
 * (CompositionScopedCoroutineScopeCanceller) is internal, so the decompiled code cannot name it.
 */
class ex(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = a.cancel()

    override fun onAbandoned() = a.cancel()
}
