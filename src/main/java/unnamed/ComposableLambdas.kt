package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas {
    /** composableLambda(composer, key, true, block) (as [rt.b]). */
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda = rt.b(composer, key, block)

    /** composableLambda(composer, key, true, block) (as [rt.b]). */
    fun lambda(composer: Composer, key: Int, block: Any): ComposableLambda = rt.b(composer, key, block)

    /** composableLambdaInstance(key, tracked, block): a lambda built once, outside any composition. */
    fun lambdaInstance(block: Any, key: Int, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** composableLambda(composer, key, true, block), as [composableLambda]. */
    fun create(composer: Composer, key: Int, block: Any): ComposableLambda = rt.b(composer, key, block)

    /** composableLambdaInstance(key, tracked, block), as [lambdaInstance]. */
    fun create(block: Any, key: Int, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)
}
