/*
 * Each function hands its arguments unchanged to rt and returns the ComposableLambda it gets back.
 * lambdaInstance goes to c and rememberLambda to b.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaKt under another name (as [rt]). */
object ComposeHelper {
    fun lambdaInstance(block: Any, key: Int, tracked: Boolean): ComposableLambda = rt.c(block, key, tracked)

    fun rememberLambda(composer: Composer, key: Int, block: Any): ComposableLambda = rt.b(composer, key, block)
}
