/*
 * Composable body that shows nothing: when the change bits masked by 0xb equal 2 and
 * composer.isReady() holds, it calls reset(); otherwise it only reads ComposeKeyTag. It always
 * returns Unit.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

object PlaceholderLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when {
            ((p2 as Number).toInt() and 0xb) == 2 && composer.isReady() -> composer.reset()
            else -> ComposeStatics.ComposeKeyTag
        }
        return Unit
    }
}
