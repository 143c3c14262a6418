/*
 * Passes a composer, a value and a setter unchanged to mb.M0.
 */
package unnamed

import androidx.compose.runtime.Composer

object StateHelpers {
    /** Updater.set (as [mb.M0]). */
    fun <V> setNodeProperty(composer: Composer, value: V, setter: (Any?, V) -> Unit) = mb.M0(composer, value, setter)
}
