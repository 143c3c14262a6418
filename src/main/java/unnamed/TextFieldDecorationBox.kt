/*
 * Wraps Material 3's filled text-field decoration in a lambda that a basic text field can use as
 * its decoration box, so the caller fixes the label, icons, colours and shape ahead of time.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The returned lambda receives the inner text field when composed and places it inside the
 * decoration. The shape reaches only the filled container drawn behind it, which reads the same
 * enabled, error, interaction and colour values as the decoration. The opt-in is needed because
 * these TextFieldDefaults APIs are marked experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun TextFieldDecorationBox(
    value: String,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    colors: TextFieldColors,
    shape: Shape
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    TextFieldDefaults.TextFieldDecorationBox(
        value = value,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingText,
        colors = colors,
        container = {
            TextFieldDefaults.FilledContainerBox(enabled, isError, interactionSource, colors, shape)
        }
    )
}
