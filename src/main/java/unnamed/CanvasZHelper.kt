package unnamed

import android.graphics.Canvas

object CanvasZHelper {

    /**
     * Toggle whether depth support is enabled on the target canvas.
     */
    fun setDepthEnabled(canvas: Canvas, enabled: Boolean) {
        // Maps the Boolean onto the canvas's separate enableZ and disableZ calls.
        if (enabled) {
            canvas.enableZ()
        } else {
            canvas.disableZ()
        }
    }
}
