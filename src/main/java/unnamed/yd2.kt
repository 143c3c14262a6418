package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics keys of text selection under their shrunk names: a_5 holds a handle's xd2. */
object yd2 {
    @JvmField
    val a_5 = SemanticsPropertyKey<xd2>("SelectionHandleInfo")
}
