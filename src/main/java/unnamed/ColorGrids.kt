/*
 * Draws the palette's grid tab as a lazy grid with one fixed-size rounded cell per colour in
 * PenColors.BASIC_COLORS, run with the caller's composer. Tapping a cell reports that colour's Int
 * through onColorChange; changed and defaults are not used.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ColorGrids {
    /** The grid tab: the preset colours as cells of [cellSize] dp; the selected one is outlined. */
    fun ColorGrid(
        cellSize: Float, selected: Int, onColorChange: (Int) -> Unit, modifier: Modifier?, composer: Composer,
        changed: Int, defaults: Int
    ) {
        // Adaptive columns fit as many cellSize-wide columns with 4 dp gaps as the padded width
        // allows: a 200 dp width with cellSize 40 leaves 184 dp, and (184 + 4) / (40 + 4) gives 4
        // columns.
        val content: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns = GridCells.Adaptive(cellSize.dp),
                modifier = (modifier ?: Modifier).padding(8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                items(PenColors.BASIC_COLORS) { color ->
                    val shape = RoundedCornerShape(6.dp)
                    // Each cell stays exactly cellSize square inside its column. The selected
                    // colour is matched by Int equality, so a cell gets the 3 dp primary border
                    // only if its colour equals selected; the others get a 1 dp faint grey border.
                    androidx.compose.foundation.layout.Box(
                        Modifier.size(cellSize.dp)
                            .background(Color(color), shape)
                            .border(
                                if (color == selected) 3.dp else 1.dp,
                                if (color == selected) MaterialTheme.colorScheme.primary else Color.Gray.copy(alpha = 0.3f),
                                shape
                            )
                            .clickable { onColorChange(color) }
                    )
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
