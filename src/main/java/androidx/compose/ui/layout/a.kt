package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** The shrunk name under which the decompiled callers reach Modifier.layoutId. */
object a {
    /** Modifier.layoutId(layoutId). */
    fun c(layoutId: Any): Modifier = Modifier.layoutId(layoutId)
}
