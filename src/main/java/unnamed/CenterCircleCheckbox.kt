package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The background choice's radio row is ShareComposablesKt's SelectableOptionRow. */
@Composable
fun CenterCircleCheckbox(isChecked: Boolean, text: String, onClick: () -> Unit) {
    SelectableOptionRow(text, isChecked, onClick, null, currentComposer, 0, 8)
}
