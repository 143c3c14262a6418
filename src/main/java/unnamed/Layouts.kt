package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Layouts {
    /** The node's modifier materializer (see [k41.a]). */
    fun materializerOf(modifier: Modifier?): hp0<Any?, Composer, Int, Unit> = k41.a(modifier)
}
