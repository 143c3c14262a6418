/*
 * Exposes a Compose state float, starting at 1, as the animation duration scale factor.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.MotionDurationScale

class AlphaHolder : MotionDurationScale {

    private val alphaState = mutableStateOf(1.0f)

    override val scaleFactor: Float
        get() = alphaState.value
}
