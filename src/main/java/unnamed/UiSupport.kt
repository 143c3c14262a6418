package unnamed

import androidx.compose.runtime.Composer

object UiSupport {
    /** Updater.set (as [mb.M0]). */
    fun <V> updateNode(composer: Composer, value: V, setter: (Any?, V) -> Unit) = mb.M0(composer, value, setter)
}
