package unnamed

import androidx.compose.foundation.Indication

object rl1 {
    /** An indication that draws nothing (its instance is foundation's NoIndicationInstance). */
    @JvmField val a_4: Indication = object : Indication {}
}
