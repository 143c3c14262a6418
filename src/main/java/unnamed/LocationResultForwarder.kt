package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

// Turns the given coordinates into an Offset value and stores it in the sink.
class LocationResultForwarder(
    val sink: MutableState<Offset>
) : Lambda<Unit>(1), (LayoutCoordinates) -> Unit {
    /**
     * Each call forwards exactly one value to sink.b and keeps no state.
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        val locationResult = Offset(coordinates.P())
        sink.b(locationResult)
    }
}
