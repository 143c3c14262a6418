package unnamed

import androidx.compose.ui.Alignment

/** Alignment's companion values under the decompiled callers' names. */
val Alignment.Companion.start: Alignment.Horizontal get() = Alignment.Start

val Alignment.Companion.top: Alignment.Vertical get() = Alignment.Top

val Alignment.Companion.topStart: Alignment get() = Alignment.TopStart

val Alignment.Companion.centerVertically: Alignment.Vertical get() = Alignment.CenterVertically
