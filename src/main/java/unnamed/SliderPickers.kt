/*
 * Bridges callers that pass a packed colour, a float height and a packed font size to the
 * composable SliderColorPicker, rebuilding Color, Dp and TextUnit from them. The suppressions
 * allow the TextUnit(Long) call and the cast of a composable lambda to a function type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

object SliderPickers {
    /** The slider tab is SliderColorPicker: the slider height in dp and the packed label size. */
    fun SliderPicker(
        color: Long, onColorChanged: (Color) -> Unit, sliderHeight: Float, fontSize: Long, config: ColorPickerConfig,
        modifier: Modifier?, composer: Composer, changed: Int, defaults: Int
    ) {
        // The lambda is cast to (Composer, Int) -> Unit and run with the caller's composer and
        // changed flags 0. A null modifier becomes the empty Modifier.
        val content: @Composable () -> Unit = {
            SliderColorPicker(
                Color(color.toULong()), onColorChanged, sliderHeight.dp, TextUnit(fontSize), config, modifier ?: Modifier
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
