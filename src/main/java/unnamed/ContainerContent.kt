/*
 * Composable content lambda that runs its body unless the skip check passes. The body wraps the
 * inner content in a node whose modifier joins the "Container" layout id with a bq1 built from the
 * current size and the padding. Density, layout direction and view configuration come from
 * composition locals and are written into the node together with a top-start measure policy. The
 * inner content then runs with flags derived from changedFlags.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** 布局 ID 为 "Container" 的容器内容。 */
class ContainerContent(
    private val sizeState: MutableState<Size>,
    private val paddingValues: PaddingValues,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(wv1: Composer, p2: Int) {
        // Kotlin binds infix and tighter than ==, so this tests (p2 and 0xb) == 2; for example p2
        // = 6 gives 6 and 11 = 2, so the body is skipped when wv1.s() is also true.
        if (p2 and 0xb == 2 && wv1.s()) {
            wv1.E()
        } else {
            tw.a_4
            val layoutModifier = androidx.compose.ui.layout.a.c("Container")
            val stateValue = sizeState.value.a_5
            aq1.a_4
            val modifier = androidx.compose.ui.draw.a.c(layoutModifier, bq1(stateValue, paddingValues))
            wv1.n(733328855)
            val measurePolicy = ij.c(Alignment.TopStart, true, wv1)
            wv1.n(-1323940314)
            val density = wv1.p(LocalDensity) as Density
            val layoutDirection = wv1.p(LocalLayoutDirection) as LayoutDirection
            val viewConfiguration = wv1.p(LocalViewConfiguration) as ViewConfiguration
            val nodeFactory = tv.a.a_5
            val skippableContent = k41.a(modifier)
            // The applier from wv1.b() must be an Applier; any other type ends in a NullPointerException
            // after s11.h0().
            if (wv1.b() !is Applier<*>) {
                s11.h0()
                throw NullPointerException()
            }
            wv1.e()
            // nodeFactory is used only on the wv1.I() branch; otherwise wv1.w() runs instead.
            if (wv1.I()) {
                wv1.J(nodeFactory)
            } else {
                wv1.w()
            }
            wv1.h()
            mb.M0(wv1, measurePolicy, tv.a.a_8)
            mb.M0(wv1, density, tv.a.a_7)
            mb.M0(wv1, layoutDirection, tv.a.a_9)
            q3.n(0, skippableContent, la.n(wv1, viewConfiguration, tv.a.a_10, wv1), wv1, 2058660585, -2137368960)
            wv1.n(1492929242)
            // For example, changedFlags = 0x38000 shifts to 7 and masks with 0xe to 6; this local
            // shadows the field of the same name.
            val changedFlags = changedFlags shr 15 and 0xe
            content(wv1, changedFlags)
            wv1.G()
            wv1.G()
            wv1.G()
            wv1.f()
            wv1.G()
            wv1.G()
        }
    }
}
