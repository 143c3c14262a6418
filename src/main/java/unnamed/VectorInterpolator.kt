/*
 * Declares a Float animation spec that answers value, velocity, end velocity and duration queries
 * in nanoseconds, from a start value, an end value and an initial velocity.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

interface VectorInterpolator : AnimationSpec<Float> {
    fun endVelocity(start: Float, end: Float, startVelocity: Float): Float
    fun valueAtNanos(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float
    fun durationNanos(start: Float, end: Float, startVelocity: Float): Long
    fun velocityAtNanos(playTimeNanos: Long, start: Float, end: Float, startVelocity: Float): Float
}
