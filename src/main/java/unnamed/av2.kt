@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.text.style.TextAlign

/** TextAlign from its value (3 is Center). */
fun av2(value: Int): TextAlign = TextAlign(value)
