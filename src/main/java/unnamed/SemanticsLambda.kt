package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

/**
 * Stores a value provider wrapping callback under valueProviderKey on each receiver it is given.
 */
class SemanticsLambda(val callback: State<SemanticsValue>) : Lambda<Unit>(1),
    Function1<SemanticsReceiver, Unit> {
        override fun invoke(semantics: SemanticsReceiver) {
            semantics.set(SemanticsValueKeys.valueProviderKey, SemanticsValueProvider(callback))
        }
    }
