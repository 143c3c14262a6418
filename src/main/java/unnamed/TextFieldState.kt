package unnamed

import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue

internal class TextFieldState(
    val state: InputState,
    val selectionManager: SelectionManager,
    val value: TextFieldValue,
    val enabled: Boolean,
    val readOnly: Boolean,
    val preparedSelectionState: PreparedSelectionState,
    val offsetMapping: OffsetMapping,
    val visualTransformation: VisualTransformation?,
    val keyCombiner: KeyCombiner,
    val onValueChange: (TextFieldValue) -> Unit
) {
    /**
     * The default key mapping.
     */
    val keyMapping: KeyMapping = DefaultValues.defaultValue

    fun prependDefaultItem(commands: List<EditCommand>) {
        // Works on a copy, so the caller's list is left unchanged. FinishComposingTextCommand goes at
        // index 0, ahead of the given commands.
        val newValue = state.editProcessor.process(
            commands.toMutableList().apply { add(0, FinishComposingTextCommand()) }
        )
        onValueChange(newValue)
    }
}
