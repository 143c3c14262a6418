package unnamed

import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object OffsetMath {
    /** A packed Offset times [factor] (Offset.times). */
    fun scale(factor: Float, offset: Long): Long =
        BaseCalls.packFloats(unpackFloat1(offset) * factor, unpackFloat2(offset) * factor)
}
