package unnamed

import android.content.Context
import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager

/**
 * Multi-page VIP check action
 */
class MultiPageVipAction(
    val appContext: Context,
    val resultCallback: (HomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Check if user has VIP access for multi-page feature
        if (VipFeatureManager.checkAndPrompt(appContext, VipFeature.MULTI_PAGE)) {
            // The add-page event is sent only when the check passes; otherwise the callback is
            // never called.
            resultCallback(EditorAction.PageAction.AddPage)
        }
    }
}
