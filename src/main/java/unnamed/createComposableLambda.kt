package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** composableLambdaInstance(key, tracked, block): a composable lambda built outside a composition. */
fun createComposableLambda(block: Any, key: Int, tracked: Boolean): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
