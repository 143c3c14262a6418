package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor of a packed colour. */
fun en2(color: Long): SolidColor = SolidColor(Color(color.toULong()))
