/*
 * Zero-argument function that hands the stored item to the stored callback.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class CallbackInvoker(
    val callback: (PageItem) -> Unit,
    val item: PageItem
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback.invoke(item)
    }
}
