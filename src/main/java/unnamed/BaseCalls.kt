/*
 * Thin pass-throughs to Compose and coroutine helpers, used under these names.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object BaseCalls {
    /** Updater.set (as [mb.M0]). */
    fun <V> applyUpdate(composer: Composer, value: V, setter: (Any?, V) -> Unit) = mb.M0(composer, value, setter)

    /**
     * Puts both floats into one Long, as Compose stores sizes and offsets; the first value goes in
     * the high 32 bits.
     */
    fun packFloats(first: Float, second: Float): Long = androidx.compose.ui.util.packFloats(first, second)

    /**
     * This calls withContext directly, so it suspends until block finishes on the given context.
     */
    suspend fun <T> runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
