/*
 * Exposes TextDecoration.Underline as a static field for Java callers.
 */
package unnamed

import androidx.compose.ui.text.style.TextDecoration

object TextDecor {
    @JvmField val underline: TextDecoration = TextDecoration.Underline
}
