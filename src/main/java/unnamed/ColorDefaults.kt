package unnamed

import androidx.compose.ui.graphics.Color

/** Packed colour constants. */
object ColorDefaults {
    /** Color.Unspecified, packed. */
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
