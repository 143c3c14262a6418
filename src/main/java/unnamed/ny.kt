package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The shrunk name of Compose UI's ContentDrawScope. */
typealias ny = ContentDrawScope

fun ContentDrawScope.s0() = drawContent()
