@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf

object k41 {
    /** The node's modifier materializer; call it (or its B) with a SkippableUpdater (see [la.n]). */
    fun a(modifier: Modifier?): hp0<Any?, Composer, Int, Unit> {
        // A ComposableLambda is also a Function2, so a cast to a three-argument function type fails.
        val materializer = materializerOf(modifier ?: Modifier) as ComposableLambda
        return object : hp0<Any?, Composer, Int, Unit> {
            override fun B(p1: Any?, p2: Composer, p3: Int) {
                materializer.invoke(p1, p2, p3)
            }
        }
    }
}
