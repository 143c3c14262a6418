/*
 * t00.a.a reaches CreationExtras.Empty, extras with no entries.
 */
package unnamed

import androidx.lifecycle.viewmodel.CreationExtras

object t00 {
    @JvmField val a: t00Empty = t00Empty
}

object t00Empty {
    @JvmField val a: CreationExtras = CreationExtras.Empty
}
