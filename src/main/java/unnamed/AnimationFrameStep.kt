/*
 * Advances an Animatable by one frame, driven by a frame time in nanoseconds. It turns elapsed
 * time into play time, asks the shared converter for the new value and velocity, and stores both
 * on the animation. It then reports to onStep how far the value moved.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.roundToLong

internal class AnimationFrameStep(
    private val animation: Animatable,
    private val scale: Float,
    private val onStep: UnaryFunction<Float, Unit>,
) :
    UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        val frameTimeNanos: Long = (value as Number).toLong()
        // Long.MIN_VALUE marks that no frame has run yet, so the first frame counts zero elapsed
        // time.
        if (animation.lastFrameTime == Long.MIN_VALUE) {
            animation.lastFrameTime = frameTimeNanos
        }
        val currentVector = AnimationVector1D(animation.value)

        val playTime: Long =
            if (scale == 0f) {
                Animatable.converter.durationNanos(
                    AnimationVector1D(animation.value),
                    Animatable.defaultVelocity,
                    animation.velocity
                )
            } else {
                ((frameTimeNanos - animation.lastFrameTime) / scale).roundToLong()
            }

        val velocity =
            Animatable.converter.valueAtNanos(
                playTime,
                currentVector,
                Animatable.defaultVelocity,
                animation.velocity
            ).value
        animation.velocity = Animatable.converter.velocityAtNanos(
            playTime,
            currentVector,
            Animatable.defaultVelocity,
            animation.velocity
        )
        animation.lastFrameTime = frameTimeNanos

        // Store the last animation value.
        val lastValue: Float = animation.value
        animation.value = velocity
        // This is the old value minus the new one, so moving from 10 to 7 reports 3.
        val deltaDistance = lastValue - velocity
        onStep.invoke(deltaDistance)

        return Unit
    }
}
