/*
 * Computes a fling's distance and duration from a logarithmic spline-deceleration term, with
 * deceleration scaled linearly by screen density.
 */
package unnamed

import unnamed.FlingConstants.DECAY_RATE

import androidx.compose.ui.unit.Density
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * 惯性滚动计算器
 */
class FlingCalculator(
    val initialVelocity: Float,
    val density: Density
) {
    data class FlingInfo(
        val initialVelocity: Float,
        val distance: Float,
        val duration: Long
    )

    // 计算减速度
    val deceleration: Float = density.density * 386.0878f * 160.0f * 0.84f

    // 计算惯性滚动信息
    fun fling(velocity: Float): FlingInfo {
        val splineDecel = getSplineDeceleration(velocity)
        // Distance is exp(rate / (rate - 1) times the spline term) times initialVelocity times
        // deceleration; it uses initialVelocity, and the velocity argument only goes into
        // FlingInfo.
        val distance = (exp(DECELERATION_RATE / DECELERATION_RATE_MINUS_ONE * splineDecel) *
                (initialVelocity * deceleration)).toFloat()
        // Duration in milliseconds: 1000 times e raised to splineDecel over (DECELERATION_RATE - 1).
        val duration = (1000 * exp(splineDecel / DECELERATION_RATE_MINUS_ONE)).toLong()

        return FlingInfo(velocity, distance, duration)
    }

    // 计算减速样条
    fun getSplineDeceleration(magnitude: Float): Double {
        // Uses the absolute magnitude, so opposite velocities give the same result; a zero
        // initialVelocity makes the ratio infinite or NaN.
        return ln((abs(magnitude) * INFLECTION).toDouble() / (initialVelocity * deceleration))
    }

    companion object {
        private const val INFLECTION = 0.35f
        private val DECELERATION_RATE: Double = DECAY_RATE.toDouble()
        private val DECELERATION_RATE_MINUS_ONE: Double = DECELERATION_RATE - 1.0
    }
}
