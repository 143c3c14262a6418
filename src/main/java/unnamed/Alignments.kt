package unnamed

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment's companion values, as Alignments.Companion. */
    object Companion {
        @JvmField val center: Alignment = Alignment.Center
        @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    }

    /** The layouts' default alignments: Box TopStart, Column Start, Row Top. */
    object Defaults {
        @JvmField val boxAlignment: Alignment = Alignment.TopStart
        @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
        @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    }

    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val boxContent: Alignment = Alignment.TopStart
}
