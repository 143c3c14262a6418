/*
 * Exposes one composition local built by cx.b from NullProvider, whose invoke always returns null.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal

/** 空的composition provider。 */
object EmptyCompositionHolder {
    val emptyProvider: ProvidableCompositionLocal<Any?> = cx.b(NullProvider)
    private object NullProvider : Function0<Any?> {
        override fun invoke() = null
    }
}
