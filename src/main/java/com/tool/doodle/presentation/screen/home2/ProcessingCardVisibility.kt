/*
 * Composable body that builds card colours from er.b(er.b, 0.7f) through t21.u and passes them to
 * an.a with e92.b(8) and a ProcessingCardContent for the same state.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.DoodleState
import unnamed.a
import unnamed.an
import unnamed.e92
import unnamed.er
import unnamed.hp0
import unnamed.rt
import unnamed.t21

// Rounded card with a translucent background that hosts the processing row.
class ProcessingCardVisibility(@JvmField val state: DoodleState) : Lambda<Any?>(3),
    hp0<Any?, Any?, Any?, Any?> {
    /**
     * Only the composer argument is read; there is no flags check here, unlike the skip test in
     * ProcessingCardContent.
     */
    override fun B(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        val cardColors = t21.u(er.b(er.b, 0.7f), composer, 6, 14)
        an.a(
            null, e92.b(8), cardColors, null, null,
            rt.b(composer, 1582554225, ProcessingCardContent(state)), composer, 196608, 25
        )
        return Unit
    }

}
