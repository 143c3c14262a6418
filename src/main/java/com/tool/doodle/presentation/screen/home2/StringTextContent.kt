/*
 * Composable body that shows its string by calling wy2.c with that text. Every other argument is
 * null, zero or false, and the last one is 65534. When (changed and 0xb) equals 2 and composer.s()
 * is true, it only calls composer.E(). Its body is identical to FallbackTextContent, so the two
 * stay in step only if both are edited together.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import unnamed.a
import unnamed.gp0
import unnamed.tw
import unnamed.wy2
import unnamed.*

class StringTextContent(
        private val text: String
) : Lambda<Unit>(2), gp0<Composer, Int, Unit> {
    override fun i0(composer: Composer, changed: Int): Unit {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.E()
        } else {
            val keyTag = tw.a_4
            wy2.c(
                    text,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    65534
            )
        }
        return Unit
    }
}
