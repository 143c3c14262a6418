/*
 * Provides a no-argument callback that invokes callback with the Int value fixed at construction.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class IntCallbackInvoker2(
    val value: Int,
    val callback: Function1<Int, Unit>
    ) : Lambda<Unit>(0),
    Function0<Unit> {
        override fun invoke() {
            callback.invoke(value)
        }
    }
