/*
 * Supplies the delete-confirmation text as a Composer and Int function, built from the
 * confirm_delete string, ColorScheme.m() and Typography.h. Its final mask, 32762, is 65530 minus
 * 32768, so it differs from the button labels only in bit 15.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import com.tool.doodle.R

object ConfirmDeleteDialogContent :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Mask 11 keeps bits 0, 1 and 3. Changed 2 or 6 reaches composer.s(), while 3 or 10 goes
        // straight to wy2.c.
        if (((changed and 11) == 2) && composer.s()) {
            composer.E()
        } else {
            // Unlike the button labels, this also passes Typography.h in the sixteenth slot and uses mask
            // 32762 instead of 65530.
            wy2.c(
                mb.Q0(R.string.confirm_delete, composer),
                null,
                (composer.p(xr.a_4) as ColorScheme).m(),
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
                (composer.p(q53.a_4) as Typography).h,
                composer,
                0,
                0,
                32762
            )
        }
    }

}
