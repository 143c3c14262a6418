/*
 * Two names for one call: both materializerOf and materialize pass the modifier, null included, to
 * k41.a.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutMaterializer {
    /** materializerOf(modifier) (as [k41.a]). */
    fun materializerOf(modifier: Modifier?): hp0<Any?, Composer, Int, Unit> = k41.a(modifier)

    fun materialize(modifier: Modifier?): hp0<Any?, Composer, Int, Unit> = k41.a(modifier)
}
