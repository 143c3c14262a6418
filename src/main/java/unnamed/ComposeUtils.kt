@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Compose statics under one name, each handed on to its library call. */
object ComposeUtils {
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** Spacer(modifier) (as [s11.k]). */
    fun Spacer(modifier: Modifier, composer: Composer, changed: Int) = s11.k(modifier, composer, changed)

    fun invalidApplier() = androidx.compose.runtime.invalidApplier()

    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = Spacer(modifier, composer, changed)

    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(start, top, end, bottom); bit i of [defaults] leaves the i-th side at 0. */
    fun paddingWithDefaults(
        modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int
    ): Modifier = s11.t0(modifier, start, top, end, bottom, defaults)

    /** padding(horizontal, vertical); bit 0 / bit 1 of [defaults] leave horizontal / vertical at 0. */
    fun paddingWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        s11.s0(modifier, horizontal, vertical, defaults)

    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    fun background(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The packed value of [value].sp. */
    fun sp(value: Int): Long = value.sp.packedValue

    /** The colour of an ARGB value. */
    fun colorOf(argb: Long): Color = Color(argb)

    fun offsetOf(x: Float, y: Float): Offset = Offset(x, y)

    fun reportInvalidApplier() = invalidApplier()

    /** [sp] under the name SubmitButtonContent gives it. */
    fun dp(value: Int): Long = sp(value)
}
