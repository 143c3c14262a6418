package unnamed

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/** Makes a platform magnifier (foundation's PlatformMagnifierFactory, internal there), as MagnifierCoroutine calls it. */
interface ww1 {
    fun b(style: oe1, view: View, density: Density, initialZoom: Float): a

    /** The magnifier it makes (foundation's internal PlatformMagnifier). */
    interface a {
        /** Its size. */
        fun a(): IntSize

        /** Redraws its content. */
        fun b()

        fun c(sourceCenter: Offset, magnifierCenter: Offset, zoom: Float)

        fun dismiss()
    }
}
