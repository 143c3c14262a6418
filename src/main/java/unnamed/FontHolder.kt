/*
 * Process-wide holder for one FontFamily; it is null until something assigns it.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

object FontHolder {
    var fontFamily: FontFamily? = null
}
