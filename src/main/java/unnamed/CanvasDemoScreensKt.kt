/*
 * Emits Compose UI for several demo sections by calling the Composer directly, without composable
 * lambdas. Each function first computes a dirty bitmask from its changed and flags arguments. It
 * then either calls started.E() or builds nested row, column and box nodes. Every node is opened
 * the same way: an applier check, node creation, then measure policy, density, layout direction
 * and view configuration set in a fixed order. drawDragDemoSection and drawZoneSection both build
 * their item lists from drawZoneItem. Each function ends by storing a lambda that calls it again
 * with bit 0 of its changed or flags value set.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ColorScheme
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
 * 画布引擎可视化验证
 */

fun drawLabelRow(changed: Int, composer: Composer, text: String) {
    // started is the composer returned by composer.A, and every later call goes through it,
    // including the lambda stored at the end.
    val started = composer.A(-1490433200)
    // Only the 0xe slot of changed describes text. When that slot is 0, the result of
    // started.B(text) fills it with 4 or 2. For example, changed 0 with B false gives dirty 2.
    val dirty = if (changed and 0xe == 0) (if (started.B(text)) 4 else 2) or changed else changed
    // Masking with 0xb ignores bit 2, so both 2 and 6 go on to started.s(). A value of 4, or any
    // value with bit 0 or bit 3 set, takes the building branch.
    if (dirty and 0xb == 2 && started.s()) {
        started.E()
    } else {
        val key = tw.a_4
        val spacing = bd.g(4f)
        started.n(693286680)
        val baseModifier = Modifier
        // The row's 4f spacing and Alignment.Top go into k92.a, and its result is the measure
        // policy set on the node below.
        val measurePolicy = k92.a(spacing, Alignment.Top, started)
        started.n(-1323940314)
        val density = started.p(LocalDensity) as Density
        val layoutDirection = started.p(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = started.p(LocalViewConfiguration) as ViewConfiguration
        val nodeFactory = tv.a.a_5
        val materializer = k41.a(baseModifier)
        // Any applier other than Applier<*> ends here in s11.h0() and then a NullPointerException, before
        // any node work is done.
        if (started.a_9 !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        // After started.e(), started.g_3 picks the branch: J receives nodeFactory and w receives
        // nothing, so nodeFactory reaches the composer only on the g_3 path.
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        // The values are paired with fixed tv.a fields: measure policy with a_8, density with a_7,
        // layout direction with a_9, and view configuration (through k3.d) with a_10. Every node
        // in this file keeps this pairing.
        mb.M0(started, measurePolicy, tv.a.a_8)
        mb.M0(started, density, tv.a.a_7)
        mb.M0(started, layoutDirection, tv.a.a_9)
        materializer.B(k3.d(started, viewConfiguration, tv.a.a_10, started), started, 0)
        started.n(2058660585)
        val fontSize = s11.c0(12)
        val colorsKey = xr.a_4
        // The bullet and the label both use font size 12 and the same ColorScheme n() color read
        // through xr.a_4, so the two texts match.
        wy2.c("\u2022", null, (started.p(colorsKey) as ColorScheme).n(), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            null, started, 3078, 0, 65522)
        val labelFontSize = s11.c0(12)
        val color = (started.p(colorsKey) as ColorScheme).n()
        // dirty and 0xe forwards text's change bits into wy2.c's first slot, with 0xc00 added as a
        // constant; the bullet call uses the fixed 3078 instead.
        wy2.c(text, null, color, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, started,
            dirty and 0xe or 0xc00, 0, 65522)
        la.r(started, false, true, false, false)
    }
    val scope = started.X()
    // The lambda is stored only when started.X() returns non-null. It calls drawLabelRow again
    // with the same text and with changed or 1 passed through s11.F0.
    scope?.a_5 = { nextComposer: Composer, _: Int -> drawLabelRow(s11.F0(changed or 1), nextComposer, text) }
}


/**
 * Builds one column whose modifier combines the argument with the ColorScheme a() color, 16f and
 * qg3.H(started). The column holds two qs0.a entries and a final s11.k element.
 */
fun drawUndoRedoPanel(modifier: Modifier, composer: Composer, changed: Int, flags: Int) {
    val started = composer.A(-2045763803)
    var actualModifier = modifier
    // Bit 0 of flags means the modifier argument is ignored. It is marked 6 in dirty and replaced
    // by Modifier below.
    val modifierDefault = flags and 1
    val dirty = if (modifierDefault != 0) {
        changed or 6
    } else if (changed and 0xe == 0) {
        (if (started.B(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (dirty and 0xb == 2 && started.s()) {
        started.E()
    } else {
        val baseModifier = Modifier
        if (modifierDefault != 0) {
            // The argument is replaced only inside the building branch, so a skipped pass keeps
            // actualModifier as it was passed. The lambda carries flags as well, so on that call
            // bit 0 still forces Modifier.
            actualModifier = baseModifier
        }
        val key = tw.a_4
        val panelModifier = qg3.Q(s11.q0(s11.A(yj2.h(actualModifier), (started.p(xr.a_4) as ColorScheme).a()), 16f), qg3.H(started))
        // gap is used twice: as the column's spacing and as the value given to yj2.i for the last
        // element.
        val gap = 20f
        val spacing = bd.g(gap)
        started.n(-483455358)
        val measurePolicy = `is`.a(spacing, Alignment.Start, started)
        started.n(-1323940314)
        val density = started.p(LocalDensity) as Density
        val layoutDirection = started.p(LocalLayoutDirection) as LayoutDirection
        val viewConfiguration = started.p(LocalViewConfiguration) as ViewConfiguration
        val nodeFactory = tv.a.a_5
        val materializer = k41.a(panelModifier)
        if (started.a_9 !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        mb.M0(started, measurePolicy, tv.a.a_8)
        mb.M0(started, density, tv.a.a_7)
        mb.M0(started, layoutDirection, tv.a.a_9)
        // ga.j takes the materializer, the k3.d result and 2058660585, the same number
        // drawLabelRow hands to started.n on its own at this point.
        ga.j(0, materializer, k3.d(started, viewConfiguration, tv.a.a_10, started), started, 2058660585)
        qs0.a("\u64a4\u56de/\u6062\u590d", null, ov.a_4, started, 390, 2)
        qs0.a("\u591a\u529f\u80fd\u63a7\u5236\u9762\u677f", null, ov.b_3, started, 390, 2)
        s11.k(yj2.i(baseModifier, gap), started, 6)
        // The U calls end this branch in the order false, true, false, false; drawLabelRow makes
        // la.r(started, false, true, false, false) at the matching point.
        started.U(false)
        started.U(true)
        started.U(false)
        started.U(false)
    }
    // restartModifier holds the value after the default was applied, and the stored lambda passes
    // it back in.
    val restartModifier = actualModifier
    val scope = started.X()
    scope?.a_5 = { nextComposer: Composer, _: Int ->
        drawUndoRedoPanel(restartModifier, nextComposer, s11.F0(changed or 1), flags)
    }
}


/**
 * Lays out a row holding a 20f badge that shows zone, followed by a column holding label and, if
 * present, content.
 */
fun drawZoneItem(zone: Int, label: String, content: hp0<in ColumnScope, in Composer, in Int, Unit>?, composer: Composer, changed: Int, flags: Int) {
    var dirty = changed
    val started = composer.A(-31281308)
    // Mark which parameters changed since the last composition
    if (flags and 1 != 0) {
        // Each parameter owns a three-bit slot: zone 0xe, label 0x70, content 0x380. A set flags
        // bit writes 6, 0x30 or 0x180 into that slot, so started.C, B or u is not called for it.
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (started.C(zone)) 4 else 2) or changed
    }
    if (flags and 2 != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (started.B(label)) 32 else 16)
    }
    val contentDefault = flags and 4
    var actualContent = content
    // flags bit 2 also turns actualContent into null further down, whatever content was passed.
    if (contentDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (started.u(content)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, one value per slot after masking with 0x2db. For example, changed 438
    // (0x1B6) with flags 0 skips all three checks, and 438 and 0x2db is 146, so started.s()
    // decides.
    if (dirty and 0x2db == 146 && started.s()) {
        started.E()
    } else {
        if (contentDefault != 0) actualContent = null
        val key = tw.a_4
        val spacing = bd.g(8f)
        started.n(693286680)
        val baseModifier = Modifier
        val measurePolicy = k92.a(spacing, Alignment.Top, started)
        started.n(-1323940314)
        val densityKey = LocalDensity
        val density = started.p(densityKey) as Density
        val directionKey = LocalLayoutDirection
        val layoutDirection = started.p(directionKey) as LayoutDirection
        val configKey = LocalViewConfiguration
        val viewConfiguration = started.p(configKey) as ViewConfiguration
        val nodeFactory = tv.a.a_5
        val materializer = k41.a(baseModifier)
        // applier is read once and checked again before each of the three nested nodes. Any failed
        // check ends in s11.h0() and a NullPointerException.
        val applier = started.a_9
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        val setPolicy = tv.a.a_8
        mb.M0(started, measurePolicy, setPolicy)
        val setDensity = tv.a.a_7
        mb.M0(started, density, setDensity)
        val setDirection = tv.a.a_9
        mb.M0(started, layoutDirection, setDirection)
        val setConfig = tv.a.a_10
        ga.j(0, materializer, k3.d(started, viewConfiguration, setConfig, started), started, 2058660585)
        val badgeModifier = yj2.l(baseModifier, 20f)
        val colorsKey = xr.a_4
        // The badge applies yj2.l with 20f, then the ColorScheme s() color together with e92.a.
        // Its box policy comes from q3.j with Alignment.Center.
        val badgeBackground = s11.z(badgeModifier, (started.p(colorsKey) as ColorScheme).s(), e92.a)
        val boxPolicy = q3.j(started, 733328855, Alignment.Center, false, started, -1323940314)
        val boxDensity = started.p(densityKey) as Density
        val boxDirection = started.p(directionKey) as LayoutDirection
        val boxConfig = started.p(configKey) as ViewConfiguration
        val boxMaterializer = k41.a(badgeBackground)
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        boxMaterializer.B(
            k3.c(started, boxPolicy, setPolicy, started, boxDensity, setDensity, started, boxDirection, setDirection, started,
                boxConfig, setConfig, started),
            started, 0
        )
        started.n(2058660585)
        // zone is shown through toString, so zone 3 becomes the text 3. Its color er.e and weight
        // gn0.e are fixed and are not read from the ColorScheme.
        wy2.c(zone.toString(), null, er.e, s11.c0(12), null, gn0.e, null, 0L, null, null, 0L, 0, false, 0, null,
            null, started, 200064, 0, 65490)
        la.r(started, false, true, false, false)
        val columnSpacing = bd.g(4f)
        started.n(-483455358)
        val columnPolicy = `is`.a(columnSpacing, Alignment.Start, started)
        started.n(-1323940314)
        val columnDensity = started.p(densityKey) as Density
        val columnDirection = started.p(directionKey) as LayoutDirection
        val columnConfig = started.p(configKey) as ViewConfiguration
        val columnMaterializer = k41.a(baseModifier)
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        ga.j(
            0, columnMaterializer,
            k3.c(started, columnPolicy, setPolicy, started, columnDensity, setDensity, started, columnDirection, setDirection,
                started, columnConfig, setConfig, started),
            started, 2058660585
        )
        val columnScope = ms.a
        val labelFontSize = s11.c0(14)
        val labelWeight = gn0.c
        val labelColor = (started.p(colorsKey) as ColorScheme).m()
        // Shifting by 3 moves label's slot from 0x70 to 0xe and content's slot from 0x380 to 0x70.
        // For example, dirty 438 gives 54: label passes 6 or 0x30c00, and content passes 0x30 or
        // 6, which is 54.
        val shifted = dirty shr 3
        wy2.c(label, null, labelColor, labelFontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, null, null, started,
            shifted and 0xe or 0x30c00, 0, 65490)
        started.n(1248465339)
        // content is invoked with columnScope only when it is non-null. With flags bit 2 set, the
        // column holds only the label.
        if (actualContent != null) {
            actualContent.B(columnScope, started, shifted and 0x70 or 6)
        }
        la.r(started, false, false, true, false)
        la.r(started, false, false, true, false)
        started.U(false)
    }
    // actualContent is captured after the default was applied, so a pass with flags bit 2 set
    // calls back with null.
    val restartContent = actualContent
    val scope = started.X()
    scope?.a_5 = { nextComposer: Composer, _: Int ->
        drawZoneItem(zone, label, restartContent, nextComposer, s11.F0(changed or 1), flags)
    }
}


/**
 * Builds a column with 16f spacing that holds one box and one drawZoneItem.
 */
fun drawDragDemoSection(composer: Composer, flags: Int) {
    val started = composer.A(-1376652659)
    // flags acts as the changed value here: only 0 lets started.s() decide whether to call E().
    // The stored lambda passes flags or 1 through s11.F0.
    if (flags == 0 && started.s()) {
        started.E()
    } else {
        val key = tw.a_4
        val spacing = bd.g(16f)
        started.n(-483455358)
        val baseModifier = Modifier
        val measurePolicy = `is`.a(spacing, Alignment.Start, started)
        started.n(-1323940314)
        val densityKey = LocalDensity
        val density = started.p(densityKey) as Density
        val directionKey = LocalLayoutDirection
        val layoutDirection = started.p(directionKey) as LayoutDirection
        val configKey = LocalViewConfiguration
        val viewConfiguration = started.p(configKey) as ViewConfiguration
        val nodeFactory = tv.a.a_5
        val materializer = k41.a(baseModifier)
        val applier = started.a_9
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        val setPolicy = tv.a.a_8
        mb.M0(started, measurePolicy, setPolicy)
        val setDensity = tv.a.a_7
        mb.M0(started, density, setDensity)
        val setDirection = tv.a.a_9
        mb.M0(started, layoutDirection, setDirection)
        val setConfig = tv.a.a_10
        materializer.B(k3.d(started, viewConfiguration, setConfig, started), started, 0)
        started.n(2058660585)
        // canvasModifier applies yj2.h and then yj2.i with 100f to Modifier; drawZoneSection
        // builds the same chain with 200f.
        val canvasModifier = yj2.i(yj2.h(baseModifier), 100f)
        started.n(733328855)
        val boxPolicy = ij.c(Alignment.TopStart, false, started)
        started.n(-1323940314)
        val boxDensity = started.p(densityKey) as Density
        val boxDirection = started.p(directionKey) as LayoutDirection
        val boxConfig = started.p(configKey) as ViewConfiguration
        val boxMaterializer = k41.a(canvasModifier)
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        boxMaterializer.B(
            k3.c(started, boxPolicy, setPolicy, started, boxDensity, setDensity, started, boxDirection, setDirection, started,
                boxConfig, setConfig, started),
            started, 0
        )
        started.n(2058660585)
        // Three children share the TopStart box, called in this order: vm.a with k73.a, fq2.a
        // placed by hj(center, false), and nj.a with ov.c_5.
        vm.a(yj2.g(baseModifier), k73.a, started, 54)
        val center = Alignment.Center
        val boxScope = uy0.a_5
        fq2.a(hj(center, false), started, 0, 0)
        nj.a(yj2.g(baseModifier), null, false, ov.c_5, started, 3078, 6)
        la.r(started, false, true, false, false)
        // changed is 54 and flags is 4, so the content slot becomes 0x180, giving dirty 438. That
        // masks to 146, and content is forced to null.
        drawZoneItem(1, "\u957f\u6309\u53ef\u62d6\u52a8", null, started, 54, 4)
        la.r(started, false, true, false, false)
    }
    val scope = started.X()
    scope?.a_5 = { nextComposer: Composer, _: Int -> drawDragDemoSection(nextComposer, s11.F0(flags or 1)) }
}


/**
 * Same shape as drawDragDemoSection, but with 200f, an eq2.a child drawn in a theme color, and an
 * inner column of three drawZoneItem entries.
 */
fun drawZoneSection(composer: Composer, flags: Int) {
    val started = composer.A(-1302286850)
    if (flags == 0 && started.s()) {
        started.E()
    } else {
        val key = tw.a_4
        val spacing = bd.g(16f)
        started.n(-483455358)
        val baseModifier = Modifier
        val horizontalAlignment = Alignment.Start
        val measurePolicy = `is`.a(spacing, horizontalAlignment, started)
        started.n(-1323940314)
        val densityKey = LocalDensity
        val density = started.p(densityKey) as Density
        val directionKey = LocalLayoutDirection
        val layoutDirection = started.p(directionKey) as LayoutDirection
        val configKey = LocalViewConfiguration
        val viewConfiguration = started.p(configKey) as ViewConfiguration
        val nodeFactory = tv.a.a_5
        val materializer = k41.a(baseModifier)
        val applier = started.a_9
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        val setPolicy = tv.a.a_8
        mb.M0(started, measurePolicy, setPolicy)
        val setDensity = tv.a.a_7
        mb.M0(started, density, setDensity)
        val setDirection = tv.a.a_9
        mb.M0(started, layoutDirection, setDirection)
        val setConfig = tv.a.a_10
        materializer.B(k3.d(started, viewConfiguration, setConfig, started), started, 0)
        started.n(2058660585)
        val canvasModifier = yj2.i(yj2.h(baseModifier), 200f)
        started.n(733328855)
        val boxPolicy = ij.c(Alignment.TopStart, false, started)
        started.n(-1323940314)
        val boxDensity = started.p(densityKey) as Density
        val boxDirection = started.p(directionKey) as LayoutDirection
        val boxConfig = started.p(configKey) as ViewConfiguration
        val boxMaterializer = k41.a(canvasModifier)
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        boxMaterializer.B(
            k3.c(started, boxPolicy, setPolicy, started, boxDensity, setDensity, started, boxDirection, setDirection, started,
                boxConfig, setConfig, started),
            started, 0
        )
        started.n(2058660585)
        vm.a(yj2.g(baseModifier), i73.a, started, 54)
        // The ColorScheme a() color is wrapped in er and converted by t21.n0 into argb, which
        // becomes the first argument of eq2.a.
        val argb = t21.n0(er((started.p(xr.a_4) as ColorScheme).a()))
        val center = Alignment.Center
        val boxScope = uy0.a_5
        eq2.a(argb, hj(center, false), started, 0, 0)
        nj.a(yj2.g(baseModifier), null, false, ov.d_3, started, 3078, 6)
        la.r(started, false, true, false, false)
        // The inner column uses 12f spacing and the same Alignment.Start as the outer column, and
        // it opens after the box has ended.
        val itemSpacing = bd.g(12f)
        started.n(-483455358)
        val columnPolicy = `is`.a(itemSpacing, horizontalAlignment, started)
        started.n(-1323940314)
        val columnDensity = started.p(densityKey) as Density
        val columnDirection = started.p(directionKey) as LayoutDirection
        val columnConfig = started.p(configKey) as ViewConfiguration
        val columnMaterializer = k41.a(baseModifier)
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        started.e()
        if (started.g_3) {
            started.J(nodeFactory)
        } else {
            started.w()
        }
        started.d_4 = false
        ga.j(
            0, columnMaterializer,
            k3.c(started, columnPolicy, setPolicy, started, columnDensity, setDensity, started, columnDirection, setDirection,
                started, columnConfig, setConfig, started),
            started, 2058660585
        )
        // Zones 1, 2 and 3 each pass changed 438 and flags 0. All three slots are already marked,
        // so drawZoneItem calls none of C, B or u and keeps the given ov content.
        drawZoneItem(1, "\u4e2d\u5fc3\u533a\u57df", ov.e_3, started, 438, 0)
        drawZoneItem(2, "\u7b2c\u4e8c\u73af", ov.f_3, started, 438, 0)
        drawZoneItem(3, "\u7b2c\u4e09\u73af", ov.g_2, started, 438, 0)
        la.r(started, false, true, false, false)
        la.r(started, false, true, false, false)
    }
    val scope = started.X()
    scope?.a_5 = { nextComposer: Composer, _: Int -> drawZoneSection(nextComposer, s11.F0(flags or 1)) }
}
