package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope


/** The scope's maxWidth in dp. */
fun BoxWithConstraintsScope.width(): Float = maxWidth.value
