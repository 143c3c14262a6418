package unnamed

import androidx.compose.ui.Alignment

/**
 * Alignment's companion values as the callers pass them: VerticalTop goes to a Column (a horizontal
 * alignment, the Column's default Start), HorizontalStart to a Row (a vertical one, the Row's default Top).
 */
object LayoutAlignment {
    @JvmField val VerticalTop: Alignment.Horizontal = Alignment.Start
    @JvmField val HorizontalStart: Alignment.Vertical = Alignment.Top
    @JvmField val Center: Alignment = Alignment.Center
}
