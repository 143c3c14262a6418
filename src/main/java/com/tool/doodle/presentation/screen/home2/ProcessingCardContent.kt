/*
 * Composable lambda whose second and third arguments are the composer and a flags word. It either
 * takes the E() path or emits a layout node by hand: it builds a measure policy from bd.g(12) and
 * vertical centring, reads density, layout direction and view configuration from composition
 * locals, creates or reuses the node, stores the policy and locals with mb.M0, then emits k02.a
 * and a text line in one shared colour. The status text comes from state.progress.message, with a
 * built-in placeholder when it is empty.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Lambda
import unnamed.DoodleState
import unnamed.a
import unnamed.bd
import unnamed.er
import unnamed.hp0
import unnamed.k02
import unnamed.k3
import unnamed.k41
import unnamed.k92
import unnamed.la
import unnamed.mb
import unnamed.q3
import unnamed.q53
import unnamed.s11
import unnamed.tv
import unnamed.wy2
import unnamed.yj2
import unnamed.*
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

// Card body: a row with a progress indicator next to the current status message.
class ProcessingCardContent(@JvmField val state: DoodleState) : Lambda<Any?>(3), hp0<Any?, Any?, Any?, Any?> {
    override fun B(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val flags = (o2 as Number).toInt()

        // Only flags whose masked bits equal 0x10 reach the s() check; e.g. 0x12 masks to 0x10 and
        // may take E(), while 0x11 masks to 0x11 and always rebuilds.
        if ((flags and 0x51) == 16 && composer.s()) {
            composer.E()
        } else {
            val modifierCompanion = Modifier
            val rowModifier = s11.q0(modifierCompanion, 16)
            val rowArrangement = bd.g(12)
            val crossAxisAlignment = Alignment.CenterVertically
            composer.n(693286680)
            val rowMeasurePolicy = k92.a(rowArrangement, crossAxisAlignment, composer)
            composer.n(-1323940314)
            val density = composer.p(LocalDensity) as Density
            val layoutDirection = composer.p(LocalLayoutDirection) as LayoutDirection
            val viewConfiguration = composer.p(LocalViewConfiguration) as ViewConfiguration
            val nodeFactory = tv.a.a_5
            val rowContent = k41.a(rowModifier)
            if (composer.b() !is Applier<*>) {
                // reports the invalid applier and does not return
                s11.h0()
                // The explicit throw keeps control from falling through to the node emission
                // should s11.h0() ever return.
                throw NullPointerException()
            }
            composer.e()
            if (composer.I()) {
                composer.J(nodeFactory)
            } else {
                composer.w()
            }
            composer.h()
            // These setters run after h() and before the k3.e call, each pairing a value read
            // above with its own tv.a field.
            mb.M0(composer, rowMeasurePolicy, tv.a.a_8)
            mb.M0(composer, density, tv.a.a_7)
            mb.M0(composer, layoutDirection, tv.a.a_9)
            k3.e(0, rowContent, la.n(composer, viewConfiguration, tv.a.a_10, composer), composer, 2058660585)
            // Held in a local so k02.a and the text below receive the same er.e colour.
            val contentColor = er.e
            k02.a(2, 438, 0, contentColor, composer, yj2.l(modifierCompanion, 24))

            val status = state.progress.message ?: ""
            // A null message is first turned into an empty string, and only a zero-length text
            // gets the placeholder; a message of a single space has length 1 and is shown as is.
            val statusOrDefault = if (status.length == 0) "处理中..." else status

            wy2.c(
                statusOrDefault, null, contentColor, 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, null, (composer.p(q53.a_4) as Typography).k, composer, 384, 0, 32762
            )
            q3.p(composer)
        }
        return Unit
    }

}
