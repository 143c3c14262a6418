package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Path

object UiSupport {
    /** Updater.set (as [mb.M0]). */
    fun <V> updateNode(composer: Composer, value: V, setter: (Any?, V) -> Unit) = mb.M0(composer, value, setter)

    /** Path(): a new empty path. */
    fun createPath(): Path = Path()
}
