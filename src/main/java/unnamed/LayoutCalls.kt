/*
 * Every call is a one-line pass-through, with its arguments forwarded as given to a static of s11,
 * except clipTo, which goes to ComposeUtils.clip.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Compose statics under other names, each as its [s11] counterpart. */
object LayoutCalls {
    fun failInvalidApplier() = s11.h0()

    fun refreshChangedFlags(flags: Int): Int = s11.F0(flags)

    /**
     * A null modifier is replaced by the empty Modifier companion, so the result holds only the
     * clip.
     */
    fun clipTo(modifier: Modifier?, shape: Shape): Modifier = ComposeUtils.clip(modifier ?: Modifier, shape)

    fun spacer(modifier: Modifier, composer: Composer, changed: Int) = s11.k(modifier, composer, changed)

    fun spUnits(value: Int): Long = s11.c0(value)

    fun withBackground(modifier: Modifier, color: Long): Modifier = s11.A(modifier, color)

    fun padSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = s11.r0(modifier, horizontal, vertical)

    fun padAll(modifier: Modifier, all: Float): Modifier = s11.q0(modifier, all)
}
