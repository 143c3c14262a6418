package unnamed

import com.tool.doodle.R

object CancelButtonContent :
    Function3<m92, wv, Int, Unit> {

    override fun invoke(scope: m92, composer: wv, changed: Int) {
        // This skips the group under the same mask test as the confirm label: the changed bits
        // masked by 0x51 must equal 0x10.
        if (((changed and 0x51) == 0x10) && composer.s()) {
            composer.E()
        } else {
            // This passes wr.m(), like the delete prompt, where the confirm label passes wr.b().
            wy2.c(
                mb.Q0(R.string.cancel, composer),
                null,
                (composer.p(xr.a_4) as wr).m(),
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
