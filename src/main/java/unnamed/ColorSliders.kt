package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ColorSliders {
    /** The opacity slider is AlphaSlider (its fourth argument is the label's text size). */
    fun ColorSliderItem(
        value: Float, color: Long, onValueChange: (Float) -> Unit, textSize: Long, modifier: Modifier?,
        composer: Composer, changed: Int, defaults: Int
    ) = AlphaSlider(value, color, onValueChange, textSize, modifier, composer, changed, defaults)
}
