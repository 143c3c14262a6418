package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp


/** Density.toPx of a dp value. */
fun Density.E0(value: Float): Float = value.dp.toPx()
