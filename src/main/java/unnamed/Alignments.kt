package unnamed

import androidx.compose.ui.Alignment

object Alignments {
    /** Alignment's companion values, as Alignments.Companion. */
    object Companion {
        @JvmField val center: Alignment = Alignment.Center
        @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    }

    /** The layouts' alignments: the export sheet's box BottomCenter, Column Start, Row Top. */
    object Defaults {
        @JvmField val boxAlignment: Alignment = Alignment.BottomCenter
        @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
        @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    }

    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val boxContent: Alignment = Alignment.TopStart
}
