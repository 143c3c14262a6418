package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** composableLambda(composer, key, true, block) (as [rt.b]). */
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = rt.b(composer, key, block)

    /** composableLambda(composer, key, true, block) (as [rt.b]). */
    fun lambda(composer: Composer, key: Int, block: Any): ComposableLambda = rt.b(composer, key, block)
}
