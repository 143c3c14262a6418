package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Indeterminate CircularProgressIndicator (as [k02.a]). */
fun ButtonText(strokeWidth: Int, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
    k02.a(strokeWidth, changed, defaults, color, composer, modifier)
