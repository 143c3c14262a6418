/*
 * Builds a fixed-height box holding a row of page thumbnails, sized from the orientation of
 * BoardManager's paint settings. A scroll state from oh3.Z and a scope kept across recompositions
 * are shared between the row and a block registered with pageList, which scrolls the row to the
 * first page whose a_6 flag is set. Each row item gets the page list, the selected index, the
 * click and delete callbacks and the thumbnail loader through tr1. A restart lambda at the end
 * lets the composer call the function again with the same inputs.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Horizontal strip of page thumbnails. Whenever [pageList] changes, the strip scrolls to the
 * first page that is marked as selected.
 */
fun PagePreviewBar(
    pageList: List<PageItem>,
    selectedIndex: Int,
    onPageClick: (PageItem) -> Unit,
    onDeletePage: (PageItem) -> Unit,
    onDeleteAllExceptFirst: () -> Unit,
    getThumbnail: suspend (Int) -> Bitmap?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    mask: Int
) {
    val composerImpl = composer.A(385853427)
    val defaultModifier = Modifier
    // Bit 0x40 of mask marks modifier as not supplied, and the bare Modifier is used instead;
    // otherwise modifier must be non-null, and a null throws at the !!.
    val modifier2 = if ((mask and 0x40) != 0) defaultModifier else modifier!!
    tw.a_4
    val dimensions = BoardManager.getInstance().paintSettings
    val isLandscape = dimensions.width > dimensions.height
    val f = 16f
    // Worked: a landscape canvas gives 2 * 16 + 80 = 112 and a portrait one gives 2 * 16 + 140 =
    // 172; a square canvas counts as portrait because the width check is strict.
    val mainBarHeight = 2 * f + (if (isLandscape) 80 else 140)

    val lazyListState = oh3.Z(composerImpl)
    composerImpl.n(773894976)
    composerImpl.n(-492369756)
    var scopeHolder = composerImpl.e0()
    // The holder is built only when the slot reads as Composer.Empty, so later passes reuse the
    // same ex and its scope instead of making a new one each time.
    if (scopeHolder === Composer.Empty) {
        val holder = ex(ob0.h(composerImpl))
        composerImpl.I0(holder)
        scopeHolder = holder
    }
    composerImpl.U(false)
    val scope = (scopeHolder as ex).a
    composerImpl.U(false)
    ob0.d(pageList, {
        // indexOfFirst yields -1 when no page has a_6 set, and the check below then skips
        // scrolling; if pages 0 and 3 are both flagged, only page 0 is scrolled to.
        val selectedPage = pageList.indexOfFirst { it.a_6 }
        if (selectedPage >= 0) {
            mb.x0(scope, null, 0, {
                val scroller = lazyListState.a_8
                scroller.i(h51(selectedPage, 0, scroller, null))
            }, 3)
        }
    }, composerImpl)

    val boxModifier = s11.A(yj2.i(yj2.h(modifier2), mainBarHeight), er.i)
    composerImpl.n(733328855)
    val measurePolicy = ij.c(Alignment.TopStart, false, composerImpl)
    composerImpl.n(-1323940314)
    val density = composerImpl.p(LocalDensity) as Density
    val layoutDirection = composerImpl.p(LocalLayoutDirection) as LayoutDirection
    val viewConfiguration = composerImpl.p(LocalViewConfiguration) as ViewConfiguration
    val nodeFactory = tv.a.a_5
    val skippableUpdate = k41.a(boxModifier)
    if (composerImpl.a_9 !is Applier<*>) {
        s11.h0()
        throw NullPointerException()
    }
    composerImpl.e()
    if (composerImpl.g_3) {
        composerImpl.J(nodeFactory)
    } else {
        composerImpl.w()
    }
    composerImpl.d_4 = false
    mb.M0(composerImpl, measurePolicy, tv.a.a_8)
    mb.M0(composerImpl, density, tv.a.a_7)
    mb.M0(composerImpl, layoutDirection, tv.a.a_9)
    skippableUpdate.B(k3.d(composerImpl, viewConfiguration, tv.a.a_10, composerImpl), composerImpl, 0)
    composerImpl.n(2058660585)
    l51.b(
        s11.r0(yj2.g(defaultModifier), 20f, f),
        lazyListState, null, false,
        bd.g(12f),
        Alignment.CenterVertically,
        null, false,
        {
            // When nr1.a is null, no rr1 is built and null is passed in its place.
            val key = nr1.a
            b(
                pageList.size,
                if (key != null) rr1(key, pageList) else null,
                sr1(qr1.a, pageList),
                rt.c(
                    tr1(pageList, selectedIndex, isLandscape, onPageClick, changed, onDeletePage,
                        onDeleteAllExceptFirst, getThumbnail),
                    -632812321,
                    true
                )
            )
        },
        composerImpl, 221190, 204
    )
    composerImpl.U(false)
    composerImpl.U(true)
    composerImpl.U(false)
    composerImpl.U(false)
    val restartScope = composerImpl.X()
    // The restart lambda calls PagePreviewBar again with the same arguments, except that modifier2
    // is already resolved and changed is passed through s11.F0 with bit 1 set.
    if (restartScope != null) restartScope.a_5 = { updatedComposer: Composer, _: Int ->
        PagePreviewBar(
            pageList, selectedIndex, onPageClick, onDeletePage, onDeleteAllExceptFirst,
            getThumbnail, modifier2, updatedComposer, s11.F0(changed or 1), mask
        )
    }
}
