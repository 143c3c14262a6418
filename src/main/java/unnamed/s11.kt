/*
 * Gives plain callers Compose runtime internals, a Spacer, a ViewModel's scope and modifier
 * builders. Colours arrive as a Color's packed Long and sizes as bare dp numbers, which each
 * helper converts before calling the library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object s11 {
    /**
     * invalidApplier never returns: it throws, for a composer whose applier is not the expected
     * kind.
     */
    fun h0() = invalidApplier()

    fun F0(flags: Int): Int = updateChangedFlags(flags)

    /** The packed value of [value].sp. */
    fun c0(value: Int): Long = value.sp.packedValue

    /**
     * Unlike the other wrappers, which pass 0, this one forwards changed, so the caller's flags
     * about modifier reach Spacer.
     */
    fun k(modifier: Modifier, composer: Composer, changed: Int) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * viewModelScope is cancelled when the ViewModel is cleared, which ends every coroutine
     * launched in it.
     */
    fun g0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /**
     * toULong keeps the packed bits, so Color rebuilds the caller's colour exactly.
     */
    fun A(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /**
     * With a shape, only the shape's outline is filled, for example a rounded rectangle instead of
     * the full bounds.
     */
    fun z(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    fun q0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /**
     * Same as the Float overload, for whole-number dp.
     */
    fun q0(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    fun r0(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical); bit 0 / bit 1 of [defaults] leave horizontal / vertical at 0. */
    fun s0(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(
            horizontal = if (defaults and 1 == 0) horizontal.dp else 0.dp,
            vertical = if (defaults and 2 == 0) vertical.dp else 0.dp
        )

    /** padding(start, top, end, bottom); bit i of [defaults] leaves the i-th side at 0. */
    fun t0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(
            start = if (defaults and 1 == 0) start.dp else 0.dp,
            top = if (defaults and 2 == 0) top.dp else 0.dp,
            end = if (defaults and 4 == 0) end.dp else 0.dp,
            bottom = if (defaults and 8 == 0) bottom.dp else 0.dp
        )
}
