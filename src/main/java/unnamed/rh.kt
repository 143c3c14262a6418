/*
 * f hands context and resId straight on to ResourceDims.showToast.
 */
package unnamed

import android.content.Context

object rh {
    fun f(context: Context, resId: Int) = ResourceDims.showToast(context, resId)
}
