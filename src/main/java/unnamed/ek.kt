package unnamed

import androidx.compose.ui.Modifier

/** The shrunk name of the modifier element that ComposedSetterFactory remembers per composite key; a holds the value set. */
class ek(val key: Int) : Modifier.Element {
    @JvmField var a: ck? = null
}
