package unnamed

import androidx.compose.runtime.State

/** Hands each delta to the consumer [current] holds now. */
class UpdatedDeltaConsumer(val current: State<(Float) -> Float>) : (Float) -> Float {
    override fun invoke(delta: Float): Float = current.value(delta)
}
