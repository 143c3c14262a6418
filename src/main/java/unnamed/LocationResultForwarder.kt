package unnamed

import kotlin.jvm.internal.Lambda

// Turns the given coordinates into an rn1 value and stores it in the sink.
class LocationResultForwarder(
    val sink: wj1<rn1>
) : Lambda<Unit>(1), (c41) -> Unit {
    /**
     * Each call forwards exactly one value to sink.b and keeps no state.
     */
    override fun invoke(result: c41) {
        val locationResult = rn1(result.P())
        sink.b(locationResult)
    }
}
