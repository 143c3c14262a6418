package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.offset as offsetDp

/** Modifier.offset(x.dp, y.dp). */
fun Modifier.offset(x: Float, y: Float): Modifier = offsetDp(x.dp, y.dp)
