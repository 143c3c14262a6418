package unnamed

import androidx.compose.foundation.layout.Arrangement

object ArrangementSpec {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}
