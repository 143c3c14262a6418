/*
 * Each colour method reads MaterialTheme.colorScheme, a composable getter, from plain code by
 * calling it through the given composer, then picks one role: surface, onSurface,
 * onSurfaceVariant, primary or outlineVariant. getColor resolves a theme attribute against the
 * view's context.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.View
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import com.google.android.material.color.MaterialColors

/** Colours of MaterialTheme.colorScheme read through a composer, and a view theme's colour (material's MaterialColors). */
object ThemeColors {
    private fun colorScheme(composer: Composer): ColorScheme {
        val read: @Composable () -> ColorScheme = { MaterialTheme.colorScheme }
        // The Compose compiler turns a composable lambda into one that takes the composer and
        // changed flags; 0 passes no change information.
        return (read as (Composer, Int) -> ColorScheme)(composer, 0)
    }

    fun surface(composer: Composer): Color = colorScheme(composer).surface

    fun text(composer: Composer): Color = colorScheme(composer).onSurface

    fun title(composer: Composer): Color = colorScheme(composer).onSurfaceVariant

    fun subtitle(composer: Composer): Color = colorScheme(composer).primary

    fun divider(composer: Composer): Color = colorScheme(composer).outlineVariant

    @JvmStatic
    fun getColor(view: View, attr: Int): Int = MaterialColors.getColor(view, attr)
}
