@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

object ThemeLocals {
    @JvmField val colors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
    @JvmField val localColors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme
}

/** The colour scheme's surface, packed. */
fun ColorScheme.surfaceTone(): Long = surface.value.toLong()

/** The colour scheme's onSurface, packed. */
fun ColorScheme.foregroundTone(): Long = onSurface.value.toLong()

/** The colour scheme's surface, packed (as [surfaceTone]). */
fun ColorScheme.surfaceColor(): Long = surfaceTone()

/** The colour scheme's primary, packed. */
fun ColorScheme.primary(): Long = primary.value.toLong()

/** The colour scheme's surface, packed. */
fun ColorScheme.surface(): Long = surface.value.toLong()

/** The colour scheme's onSurface, packed. */
fun ColorScheme.onSurface(): Long = onSurface.value.toLong()

/** The colour scheme's surface, packed: a card's container. */
fun ColorScheme.cardColor(): Long = surface.value.toLong()

/** The colour scheme's onSurface, packed: a card row's title. */
fun ColorScheme.titleColor(): Long = onSurface.value.toLong()

/** The colour scheme's onSurfaceVariant, packed: a card row's subtitle. */
fun ColorScheme.subtitleColor(): Long = onSurfaceVariant.value.toLong()

/** The accent colour, packed: the scheme's primary. */
fun ColorScheme.accent(): Long = primary()
