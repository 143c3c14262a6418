package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

/** TextFieldDefaults.FilledContainerBox, material3's earlier name of TextFieldDefaults.Container. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextFieldDefaults.FilledContainerBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape
) = Container(enabled = enabled, isError = isError, interactionSource = interactionSource, colors = colors, shape = shape)
