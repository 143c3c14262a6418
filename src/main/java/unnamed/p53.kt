/*
 * Short-named getters for the theme typography's titleMedium and bodyMedium styles.
 */
package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle


val Typography.h: TextStyle get() = titleMedium

val Typography.k: TextStyle get() = bodyMedium
