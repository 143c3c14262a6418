package unnamed

import androidx.compose.material3.ColorScheme

/** The colour scheme's composition local (as [ThemeLocals]). */
typealias ColorLocals = ThemeLocals

/** The colour scheme's primary, packed. */
fun ColorScheme.primaryColor(): Long = primary.value.toLong()

/** The colour scheme's onSurface, packed. */
fun ColorScheme.textColor(): Long = onSurface.value.toLong()
