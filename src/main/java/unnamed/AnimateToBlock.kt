/*
 * Per frame, passes the value and targetValue through moveTowards, smooths its gap from state,
 * reports and adds that step, and cancels if moveTowards altered the value or smoothing trimmed
 * over 0.5.
 */
package unnamed

import kotlin.math.abs

class AnimateToBlock(
    val targetValue: Float,
    val state: FloatHolder,
    val smoother: Smoother,
    val onUpdate: (Float) -> Unit
) : (AnimationScope<Float>) -> Unit {
    override fun invoke(receiver: AnimationScope<Float>) {
        val within = moveTowards(receiver.value, targetValue)
        val smooth = within - state.value
        val smoothed: Float = smoother.consume(smooth)
        onUpdate(smoothed)
        if (abs(smooth - smoothed) > 0.5f || within != receiver.value) {
            receiver.cancel()
        }
        state.value += smoothed
    }
}
