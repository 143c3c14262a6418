package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.VisualTransformation

/** TextFieldDefaults.TextFieldDecorationBox, material3's earlier name of TextFieldDefaults.DecorationBox. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldDefaults.TextFieldDecorationBox(
    value: String,
    innerTextField: @Composable () -> Unit,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: InteractionSource,
    isError: Boolean,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    supportingText: @Composable (() -> Unit)?,
    colors: TextFieldColors,
    container: @Composable () -> Unit
) = DecorationBox(
    value = value, innerTextField = innerTextField, enabled = enabled, singleLine = singleLine,
    visualTransformation = visualTransformation, interactionSource = interactionSource, isError = isError,
    label = label, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon,
    supportingText = supportingText, colors = colors, container = container
)
