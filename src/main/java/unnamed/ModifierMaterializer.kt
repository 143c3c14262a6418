/*
 * Wraps a modifier's materializer so callers can run it as a plain three-argument function or
 * through call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    /** materializerOf(modifier) (as [k41.a]), called through call or invoke. */
    fun materialize(modifier: Modifier?): Materializer = Materializer(k41.a(modifier))

    /**
     * Callers can pass it wherever an (Any?, Composer, Int) function is expected; call and invoke
     * do the same thing.
     */
    class Materializer(private val materializer: hp0<Any?, Composer, Int, Unit>) : (Any?, Composer, Int) -> Unit {
        override fun invoke(updater: Any?, composer: Composer, changed: Int) = materializer.B(updater, composer, changed)

        fun call(updater: Any?, composer: Composer, changed: Int) = invoke(updater, composer, changed)
    }
}
