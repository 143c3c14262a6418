/*
 * Supplies the confirm label as a RowScope, Composer and Int function. It is built the same way as
 * the cancel label but with the confirm string and ColorScheme.b().
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import com.tool.doodle.R

object ConfirmButtonContent :
    Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // With 0x51 as the mask, changed 0x10 or 0x30 goes on to composer.s(), while 0x11, 0x40 or
        // 0 calls wy2.c directly.
        if (((changed and 0x51) == 0x10) && composer.s()) {
            composer.E()
        } else {
            // The third argument comes from ColorScheme.b(), while the cancel label passes ColorScheme.m(). The mask
            // 65530 matches the cancel call.
            wy2.c(
                mb.Q0(R.string.confirm, composer),
                null,
                (composer.p(xr.a_4) as ColorScheme).b(),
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
