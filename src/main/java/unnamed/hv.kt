package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/** TopAppBar's default action rows, both empty. */
object hv {
    @JvmField val a_4: (RowScope, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField val b_3: (RowScope, Composer, Int) -> Unit = a_4
}
