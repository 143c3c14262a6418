/*
 * Builds an opacity control: a column holding a title row with a fixed label and alpha shown as a
 * whole percentage, then a box with a bordered gradient preview under a slider over 0 to 1. Each
 * argument's change state is packed into a three-bit slot of dirty, taken from changed, from the
 * defaults mask or from a composer comparison. These slots decide whether the body is skipped and
 * are forwarded to child calls. The gradient brush and its draw lambda are cached in the composer
 * and rebuilt only when their key changes. Last, a restart lambda is registered that calls
 * AlphaSlider again with the same arguments.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

fun AlphaSlider(
    alpha: Float,
    color: Long,
    onAlphaChange: (Float) -> Unit,
    textSize: Long,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // Slot i occupies bits 3i+1 to 3i+3, so alpha uses 0xe, color 0x70, onAlphaChange 0x380,
    // textSize 0x1c00 and modifier 0xe000; bit 0 lies outside every slot.
    var dirty = changed
    val restartComposer = composer.A(223662158)
    // A set defaults bit writes 6 into the slot. Otherwise the slot is filled only when the caller
    // left it empty, with 4 when restartComposer.m(alpha) returns true and 2 when it returns
    // false; the four checks below follow the same pattern.
    if ((defaults and 1) != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.m(alpha)) 4 else 2) or changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (restartComposer.H(color)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (restartComposer.u(onAlphaChange)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (restartComposer.H(textSize)) 2048 else 1024)
    }
    // modifierDefault is kept because the body also uses it to decide whether currentModifier is
    // replaced by the Modifier companion.
    val modifierDefault = defaults and 0x10
    var currentModifier: Modifier? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (restartComposer.B(modifier)) 16384 else 8192)
    }
    // Nothing changed since the last composition: skip the whole group
    if ((0xb6db and dirty) == 9362 && restartComposer.s()) {
        restartComposer.E()
    } else {
        val companionModifier = Modifier
        // currentModifier is replaced only here, so on the skip path it keeps the caller's value,
        // which may be null.
        if (modifierDefault != 0) {
            currentModifier = companionModifier
        }
        val columnArrangement = bd.g(4)
        restartComposer.n(-483455358)
        val columnPolicy = `is`.a(columnArrangement, Alignment.Start, restartComposer)
        restartComposer.n(-1323940314)
        val densityKey = LocalDensity
        val density = restartComposer.p(densityKey)
        val layoutDirectionKey = LocalLayoutDirection
        val layoutDirection = restartComposer.p(layoutDirectionKey)
        val viewConfigurationKey = LocalViewConfiguration
        val viewConfiguration = restartComposer.p(viewConfigurationKey)
        val nodeFactory = tv.a.a_5
        val columnContent = k41.a(currentModifier)
        // This always evaluates to 6. The modifier slot lands in bits 4 to 6, shl 9 moves it to
        // bits 13 to 15, and the 0x1c00 mask clears it, so the flags passed below, (columnChanged
        // shr 3) and 0x70, are 0.
        val columnChanged = (((((dirty shr 12) and 0xe or 0x30) shl 3) and 0x70) shl 9) and 0x1c00 or 6
        // applier is read once, and this same value is tested before each of the three layout
        // nodes.
        val applier = restartComposer.a_9
        // The applier must be an Applier; any other kind reaches s11.h0() and then throws.
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        restartComposer.e()
        if (restartComposer.g_3) {
            restartComposer.J(nodeFactory)
        } else {
            restartComposer.w()
        }
        restartComposer.d_4 = false
        val setPolicy = tv.a.a_8
        mb.M0(restartComposer, columnPolicy, setPolicy)
        val setDensity = tv.a.a_7
        mb.M0(restartComposer, density, setDensity)
        val setLayoutDirection = tv.a.a_9
        mb.M0(restartComposer, layoutDirection, setLayoutDirection)
        val setViewConfiguration = tv.a.a_10
        columnContent.B(
            k3.d(restartComposer, viewConfiguration, setViewConfiguration, restartComposer),
            restartComposer,
            (columnChanged shr 3) and 0x70
        )
        restartComposer.n(2058660585)

        // Title row: label and percentage
        val rowModifier = yj2.h(companionModifier)
        val rowArrangement = bd.a_10
        val rowAlignment = Alignment.CenterVertically
        restartComposer.n(693286680)
        val rowPolicy = k92.a(rowArrangement, rowAlignment, restartComposer)
        restartComposer.n(-1323940314)
        val rowDensity = restartComposer.p(densityKey)
        val rowLayoutDirection = restartComposer.p(layoutDirectionKey)
        val rowViewConfiguration = restartComposer.p(viewConfigurationKey)
        val rowContent = k41.a(rowModifier)
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        restartComposer.e()
        if (restartComposer.g_3) {
            restartComposer.J(nodeFactory)
        } else {
            restartComposer.w()
        }
        restartComposer.d_4 = false
        ga.j(
            0,
            rowContent,
            k3.c(
                restartComposer, rowPolicy, setPolicy, restartComposer, rowDensity, setDensity,
                restartComposer, rowLayoutDirection, setLayoutDirection, restartComposer,
                rowViewConfiguration, setViewConfiguration, restartComposer
            ),
            restartComposer,
            2058660585
        )
        // textSizeChanged keeps the textSize slot at bits 10 to 12, which matches textSize being
        // the fourth argument of wy2.c. The two text calls differ only in the extra 6 in the low
        // bits and in gn0.c versus gn0.e.
        val textSizeChanged = dirty and 0x1c00
        wy2.c(
            "不透明度", null, 0L, textSize, null, gn0.c, null, 0L, null, null, 0L, 0, false, 0, null, null,
            restartComposer, textSizeChanged or 0x30006, 0, 65494
        )
        // Scales alpha to a percentage with no decimals and a literal percent sign, so 0.456 gives
        // "46%" and 1.0 gives "100%"; String.format uses the default locale.
        val percent = String.format("%.0f%%", 100 * alpha)
        wy2.c(
            percent, null, 0L, textSize, null, gn0.e, null, 0L, null, null, 0L, 0, false, 0, null, null,
            restartComposer, textSizeChanged or 0x30000, 0, 65494
        )
        la.r(restartComposer, false, true, false, false)

        // Gradient preview with the slider on top
        val boxModifier = yj2.h(companionModifier)
        restartComposer.n(733328855)
        val boxPolicy = ij.c(Alignment.TopStart, false, restartComposer)
        restartComposer.n(-1323940314)
        val boxDensity = restartComposer.p(densityKey)
        val boxLayoutDirection = restartComposer.p(layoutDirectionKey)
        val boxViewConfiguration = restartComposer.p(viewConfigurationKey)
        val boxContent = k41.a(boxModifier)
        if (applier !is Applier<*>) {
            s11.h0()
            throw NullPointerException()
        }
        restartComposer.e()
        if (restartComposer.g_3) {
            restartComposer.J(nodeFactory)
        } else {
            restartComposer.w()
        }
        restartComposer.d_4 = false
        boxContent.B(
            k3.c(
                restartComposer, boxPolicy, setPolicy, restartComposer, boxDensity, setDensity,
                restartComposer, boxLayoutDirection, setLayoutDirection, restartComposer,
                boxViewConfiguration, setViewConfiguration, restartComposer
            ),
            restartComposer,
            0
        )
        restartComposer.n(2058660585)
        // The brush is cached under the key er(color). It is rebuilt when restartComposer.B
        // reports that key as changed, or when the slot still holds the Composer.Empty sentinel.
        val colorKey = er(color)
        val shifted = dirty shr 3
        restartComposer.n(1157296644)
        val colorChanged = restartComposer.B(colorKey)
        var brush = restartComposer.e0()
        val empty = Composer.Empty
        if (colorChanged || brush === empty) {
            // Both stops derive from color, one with 0.0f and one with 1.0f, and are passed
            // through t21.a0 to Brush.a.a.
            val stops = arrayOf(er(er.b(color, 0.0f)), er(er.b(color, 1.0f)))
            brush = Brush.a.a(t21.a0(*stops))
            restartComposer.I0(brush)
        }
        restartComposer.U(false)
        val gradient = brush as Brush
        val canvasModifier = yj2.i(yj2.h(companionModifier), 12f)
        val alignment = Alignment.Center
        // The preview gets a border of width 1f in er.c with 0.2f and a shape from e92.b(6f), the
        // same 6f that the draw lambda uses as its corner value.
        val borderedModifier = di.a(canvasModifier.F(hj(alignment, false)), 1f, er.b(er.c, 0.2f), e92.b(6f))
        restartComposer.n(1157296644)
        // The draw lambda is keyed on the brush instance, and the brush is only rebuilt on a color
        // key change, so the lambda follows color as well.
        val gradientChanged = restartComposer.B(gradient)
        var drawBlock = restartComposer.e0()
        if (gradientChanged || drawBlock === empty) {
            // The corner value goes through scope.E0 for both arguments of mb.g, so both axes get
            // the same value.
            val draw: (DrawScope) -> Unit = { scope ->
                val corner = 6f
                n90.k(scope, gradient, 0L, 0L, mb.g(scope.E0(corner), scope.E0(corner)), null, 246)
            }
            drawBlock = draw
            restartComposer.I0(drawBlock)
        }
        restartComposer.U(false)
        @Suppress("UNCHECKED_CAST")
        vm.a(borderedModifier, drawBlock as (DrawScope) -> Unit, restartComposer, 0)
        // This range bounds the slider to 0 to 1, the same scale that the percentage text
        // multiplies by 100.
        val range = jq(0.0f, 1.0f)
        val thumbColor = er.e
        val trackColor = er.i
        // These flags keep alpha's slot in bits 1 to 3 and move onAlphaChange's slot from 0x380
        // down to 0x70, matching their first and second places in ok2.b.
        ok2.b(
            alpha, onAlphaChange, null, false, range, 0, null,
            lk2.c(thumbColor, trackColor, trackColor, restartComposer, 1012), null, restartComposer,
            (dirty and 0xe) or (shifted and 0x70), 364
        )
        la.r(restartComposer, false, true, false, false)
        la.r(restartComposer, false, true, false, false)
    }
    // Restart with the same arguments on recomposition
    val scope = restartComposer.X()
    // finalModifier is the caller's value on the skip path. Because defaults is passed on
    // unchanged, a defaulted modifier is replaced again on the next run, and changed is passed
    // with bit 0 set through s11.F0.
    if (scope != null) {
        val finalModifier = currentModifier
        scope.a_5 = { nextComposer: Composer, _: Int ->
            AlphaSlider(alpha, color, onAlphaChange, textSize, finalModifier, nextComposer, s11.F0(changed or 1), defaults)
        }
    }
}
