package unnamed

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    /** The picker title's weight. */
    @JvmField val heading: FontWeight = FontWeight.SemiBold
}
