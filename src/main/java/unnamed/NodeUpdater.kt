package unnamed

import androidx.compose.runtime.Composer

object NodeUpdater {
    /** Updater.set: applies [setter] to the current node when [value] changed (as [mb.M0]). */
    fun <V> set(composer: Composer, value: V, setter: (Any?, V) -> Unit) = mb.M0(composer, value, setter)

    fun <V> setProperty(composer: Composer, value: V, setter: (Any?, V) -> Unit) = mb.M0(composer, value, setter)
}
