package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight's companion weights (c: Medium? e: Bold? — read from where titles and labels use them). */
object gn0 {
    @JvmField val c: FontWeight = FontWeight.Medium
    @JvmField val e: FontWeight = FontWeight.Bold
}
