package unnamed

import com.tool.doodle.R

object ConfirmButtonContent :
    Function3<m92, wv, Int, Unit> {

    override fun invoke(scope: m92, composer: wv, changed: Int) {
        // When the changed mask shows no changed input and the composer allows skipping, E() skips
        // this group instead of emitting the text again.
        if (((changed and 0x51) == 0x10) && composer.s()) {
            composer.E()
        } else {
            // The third argument comes from wr.b(), while the cancel label passes wr.m(). The mask
            // 65530 matches the cancel call.
            wy2.c(
                mb.Q0(R.string.confirm, composer),
                null,
                (composer.p(xr.a_4) as wr).b(),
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
