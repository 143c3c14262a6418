/*
 * Provides a no-argument callback that passes ColorInfo.NONE to onSelected.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NoneStateInvoker(val onSelected: Function1<ColorInfo, Unit>) : Lambda<Unit>(0),
    Function0<Unit> {
        override fun invoke() {
            val noneState = ColorInfo.NONE
            onSelected.invoke(noneState)
        }
    }
