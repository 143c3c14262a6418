package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's companion weights (c: Medium? e: Bold? — read from where titles and labels use them). */
object gn0 {
    @JvmField val c: FontWeight = FontWeight.Medium
    @JvmField val e: FontWeight = FontWeight.Bold
}

val FontWeight.Companion.c: FontWeight get() = gn0.c

val FontWeight.Companion.e: FontWeight get() = gn0.e
