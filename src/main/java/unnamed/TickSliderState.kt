/*
 * Holds a slider's current value and tick fractions in Compose snapshot state, so reads through
 * the getters are observed by composition. equals and hashCode compare these values by content,
 * not by identity.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

internal class TickSliderState(
    initialValue: Float, initialTickFractions: FloatArray
) {
    private val currentValueState = mutableStateOf(value = initialValue)
    private val tickFractionsState = mutableStateOf(value = initialTickFractions)
    val currentValue: Float
        get() = currentValueState.value
    val tickFractions: FloatArray
        get() = tickFractionsState.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TickSliderState) return false

        if (currentValue != other.currentValue) return false
        // contentEquals compares the arrays element by element, so two distinct arrays with the
        // same fractions count as equal.
        if (!tickFractions.contentEquals(other.tickFractions)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentValue.hashCode()
        // contentHashCode keeps the hash consistent with the element-wise equality check.
        result = 31 * result + tickFractions.contentHashCode()
        return result
    }
}
