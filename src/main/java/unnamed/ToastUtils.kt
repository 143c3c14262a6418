package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

object ToastUtils {
    /** A short toast, as [ResourceDims.showToast], on the main thread from whichever thread asks. */
    fun show(context: Context, message: String) =
        ContextCompat.getMainExecutor(context).execute { ResourceDims.showToast(context, message) }
}
