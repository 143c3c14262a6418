package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object LambdaFactory {
    /** composableLambda(composer, key, true, block) (as [rt.b]). */
    fun composable(composer: Composer, key: Int, block: Any): ComposableLambda = rt.b(composer, key, block)
}
