package unnamed

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's input state, as far as TextFieldState reads it: its edit processor. */
interface InputState {
    val editProcessor: EditProcessor
}

/** EditProcessor.apply: the commands applied in order, the new value returned. */
fun EditProcessor.process(commands: List<EditCommand>): TextFieldValue = apply(commands)
