@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

object k41 {
    /** The node's modifier materializer; call it with a SkippableUpdater (see [la.n]). */
    fun a(modifier: Modifier): (Any?, Composer, Int) -> Unit =
        materializerOf(modifier) as (Any?, Composer, Int) -> Unit
}
