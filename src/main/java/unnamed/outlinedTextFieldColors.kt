package unnamed

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** TextFieldDefaults.outlinedTextFieldColors, which material3 1.3 has as OutlinedTextFieldDefaults.colors. */
@Composable
fun TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor: Color, unfocusedBorderColor: Color): TextFieldColors =
    OutlinedTextFieldDefaults.colors(focusedBorderColor = focusedBorderColor, unfocusedBorderColor = unfocusedBorderColor)
