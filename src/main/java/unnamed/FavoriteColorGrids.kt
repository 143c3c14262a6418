/*
 * Draws the favourite-colour grid through FavoriteColorsSection for callers that hold a Composer
 * and its changed and defaults flags.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object FavoriteColorGrids {
    /** The favourite colours' pages are FavoriteColorsSection. */
    fun FavoriteColorGrid(
        colors: List<Int>, selected: Int, onColorClick: (Int) -> Unit, onColorLongClick: (Int) -> Unit,
        onAdd: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int
    ) {
        // The composable lambda is cast to a function of (Composer, Int) and run on the given
        // composer with 0. The changed and defaults values are not passed on, and a null modifier
        // becomes the empty Modifier.
        val content: @Composable () -> Unit = {
            FavoriteColorsSection(colors, selected, onColorClick, onColorLongClick, onAdd, modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
