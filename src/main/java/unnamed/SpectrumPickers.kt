/*
 * Bridges callers that pass a packed colour to SpectrumColorPicker. The Color is rebuilt from the
 * Long's bits, and a null modifier is replaced by Modifier.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object SpectrumPickers {
    /** The spectrum tab is SpectrumColorPicker, on the packed colour. */
    fun SpectrumPicker(
        color: Long, onColorSelected: (Color) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int
    ) {
        // The lambda is cast to its (Composer, Int) function type and run with changed flags 0.
        val content: @Composable () -> Unit = {
            SpectrumColorPicker(Color(color.toULong()), onColorSelected, modifier ?: Modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
