package unnamed

import androidx.compose.runtime.DisposableEffectResult

/** The shrunk name of what DisposableListenerEffect hands back: on dispose the listener leaves its registry. */
class xj(val owner: vj, val listener: bk) : DisposableEffectResult {
    override fun dispose() {
        (owner as wj).a.c(listener)
    }
}
