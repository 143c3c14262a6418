/*
 * Holds one process-wide Canvas with no bitmap, created when the object is first accessed.
 */
package unnamed

import android.graphics.Canvas

object CanvasHolder {
    val canvas = Canvas()
}
