package unnamed

import androidx.compose.ui.graphics.Color

/** A faint container of this (content) colour, 8% alpha, packed. */
fun Color.containerColor(): Long = copy(alpha = 0.08f).value.toLong()

/** This (content) colour, packed. */
fun Color.contentColor(): Long = value.toLong()
