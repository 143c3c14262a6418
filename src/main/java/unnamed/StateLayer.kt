package unnamed

import androidx.compose.animation.core.Animatable

/** A ripple's state layer: the alpha it animates towards its target. */
class StateLayer {
    val animatedAlpha = Animatable(0f)
}
