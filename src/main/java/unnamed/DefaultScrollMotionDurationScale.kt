package unnamed

import androidx.compose.ui.MotionDurationScale

/** The motion scale a fling runs under: animations at their normal speed. */
object DefaultScrollMotionDurationScale : MotionDurationScale {
    override val scaleFactor: Float get() = 1f
}
