package unnamed

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** The picker title's weight. */
    @JvmField val heading: FontWeight = FontWeight.SemiBold

    /** The submit button's label weight. */
    @JvmField val emphasis: FontWeight = FontWeight.Medium
}
