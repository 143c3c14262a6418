package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** The shrunk name under which the decompiled callers reach the draw modifiers. */
object a {
    /** Modifier.drawWithContent(onDraw). */
    fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent(onDraw)
}
