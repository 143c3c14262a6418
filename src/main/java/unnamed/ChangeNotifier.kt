/*
 * Callable that, when invoked, hands the current value of the held Boolean state to onChange.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * 改变通知类
 */
class ChangeNotifier(
    private val state: MutableState<Boolean>,
    private val onChange: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChange(state.value)
    }
}
