/*
 * Implements g52 so that b and c both call mb.T on navigator, while d does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScreenEventHandler(navigator: CoroutineScope) : g52 {
    val navigator: CoroutineScope = navigator

    override fun b() {
        mb.T(navigator)
    }

    override fun c() {
        mb.T(navigator)
    }

    override fun d() {
        // 无操作
    }
}
