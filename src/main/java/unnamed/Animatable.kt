package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring

/**
 * A float animated frame by frame towards zero (AnimationFrameStep advances it): its value, velocity and the time
 * of its last frame (Long.MIN_VALUE before the first).
 */
class Animatable(var value: Float, var velocity: AnimationVector1D = AnimationVector1D(0f)) {
    var lastFrameTime: Long = Long.MIN_VALUE

    companion object {
        /** The target: zero, as a vector. */
        val defaultVelocity = AnimationVector1D(0f)

        /** The spring the value follows, as a vectorized spec. */
        val converter = Converter

        object Converter {
            private val spec = spring<Float>().vectorize(Float.VectorConverter)

            fun durationNanos(initial: AnimationVector1D, target: AnimationVector1D, initialVelocity: AnimationVector1D): Long =
                spec.getDurationNanos(initial, target, initialVelocity)

            fun valueAtNanos(playTime: Long, initial: AnimationVector1D, target: AnimationVector1D, initialVelocity: AnimationVector1D): AnimationVector1D =
                spec.getValueFromNanos(playTime, initial, target, initialVelocity)

            fun velocityAtNanos(playTime: Long, initial: AnimationVector1D, target: AnimationVector1D, initialVelocity: AnimationVector1D): AnimationVector1D =
                spec.getVelocityFromNanos(playTime, initial, target, initialVelocity)
        }
    }
}
