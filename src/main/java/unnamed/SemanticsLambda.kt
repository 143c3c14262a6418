package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/**
 * Stores a value provider wrapping state under valueProviderKey on each receiver it is given.
 */
class SemanticsLambda(val state: State<SemanticsValue>) : Lambda<Unit>(1),
    Function1<SemanticsPropertyReceiver, Unit> {
        override fun invoke(semantics: SemanticsPropertyReceiver) {
            semantics.set(SemanticsValueKeys.valueProviderKey, SemanticsValueProvider(state))
        }
    }
