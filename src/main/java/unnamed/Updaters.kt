/*
 * Passes a composer, value and setter straight on to mb.M0 and returns its result.
 */
package unnamed

import androidx.compose.runtime.Composer

object Updaters {
    /** Updater.set (as [mb.M0]). */
    fun <V> set(composer: Composer, value: V, setter: (Any?, V) -> Unit) = mb.M0(composer, value, setter)
}
