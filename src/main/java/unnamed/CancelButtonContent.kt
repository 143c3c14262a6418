/*
 * Supplies the cancel label as a RowScope, Composer and Int function: it either calls composer.E()
 * or passes the cancel string and a color-scheme value to wy2.c. Every other slot is null, zero or
 * false.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.tool.doodle.R

object CancelButtonContent :
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // composer.s() is reached only when bit 0x10 is set and bits 0x01 and 0x40 are clear. For
        // example, changed 0x10 checks composer.s(), while 0x11 goes straight to the wy2.c call.
        if (((changed and 0x51) == 0x10) && composer.s()) {
            composer.E()
        } else {
            // This passes ColorScheme.m(), like the delete prompt, where the confirm label passes ColorScheme.b().
            wy2.c(
                mb.Q0(R.string.cancel, composer),
                null,
                composer.p(xr.a_4).m(),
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
                65530
            )
        }
    }

}
