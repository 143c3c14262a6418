package unnamed

import android.content.Context
import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager

/**
 * Multi-color brush VIP check action
 */
class MultiColorBrushVipAction(
    val appContext: Context,
    val resultCallback: (HomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Check if user has VIP access for multi-color brush feature
        if (VipFeatureManager.checkAndPrompt(appContext, VipFeature.MULTI_COLOR_BRUSH)) {
            // The color picker event is sent only when the check passes; otherwise the callback is
            // never called.
            resultCallback(EditorAction.ColorAction.OpenColorPicker)
        }
    }
}
