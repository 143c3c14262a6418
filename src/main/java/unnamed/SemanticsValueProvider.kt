package unnamed

import androidx.compose.runtime.State

/** Hands the current SemanticsValue of its state to whoever reads the semantics. */
class SemanticsValueProvider(val state: State<SemanticsValue>) : () -> SemanticsValue {
    override fun invoke(): SemanticsValue = state.value
}
