package unnamed

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val rowVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val boxContent: Alignment = Alignment.TopStart
}
