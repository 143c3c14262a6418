/*
 * Draws a material3 Icon from either a vector image (a) or a painter (b). Each is wrapped as a
 * composable lambda and run on the caller's composer.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object qv0 {
    /** material3 Icon(imageVector, contentDescription, modifier, tint). */
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) {
        // tint is a Color's packed value carried as a Long; toULong keeps the bits, so Color
        // rebuilds the same colour, Color.Unspecified for no tint included.
        val icon: @Composable () -> Unit = { Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }

    /** material3 Icon(painter, contentDescription, modifier, tint). */
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer,
        changed: Int, defaults: Int
    ) {
        // Same tint handling as a; only the image source differs.
        val icon: @Composable () -> Unit = { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
        (icon as (Composer, Int) -> Unit)(composer, 0)
    }
}
