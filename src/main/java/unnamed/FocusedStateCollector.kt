/*
 * Tracks whether a component has focus by collecting an InteractionSource's interactions. Active
 * Focus interactions are kept in a list, and the shared MutableState is set to true whenever that
 * list is not empty. invoke suspends for as long as the interactions flow keeps emitting. Each
 * call starts with an empty list.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusedStateCollector(
    private val flow: InteractionSource,
    private val isFocused: MutableState<Boolean>
) {
    private class FocusedStateSink(
        private val list: MutableList<FocusInteraction.Focus>,
        private val isFocused: MutableState<Boolean>
    ) : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {
            if (value is FocusInteraction.Focus) {
                list.add(value)
            } else if (value is FocusInteraction.Unfocus) {
                // An Unfocus removes only its own Focus; an Unfocus with no matching Focus changes
                // nothing.
                list.remove(value.focus)
            }
            // For example, two Focus events followed by one Unfocus leave one entry, so the state
            // stays true.
            isFocused.value = list.isNotEmpty()
        }
    }

    suspend operator fun invoke() {
        val list = ArrayList<FocusInteraction.Focus>()
        flow.interactions.collect(FocusedStateSink(list, this.isFocused))
    }
}
