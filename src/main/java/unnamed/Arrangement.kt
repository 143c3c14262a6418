package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement's Top and Start under the decompiled callers' names. */
val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top

val Arrangement.start: Arrangement.Horizontal get() = Arrangement.Start

/** Arrangement.spacedBy(space.dp). */
fun Arrangement.spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
