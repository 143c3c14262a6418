package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** The composition's density and a dp length in whole pixels at it. */
object LocalValues {
    @JvmField
    val LOCAL_DENSITY: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmStatic
    fun resolveDp(density: Density, dp: Int): Long = with(density) { dp.dp.roundToPx() }.toLong()
}
