/*
 * Click callback that sends ToggleSaveBackground(false) only when VipFeatureManager.checkAndPrompt
 * allows the SAVE_WITHOUT_BACKGROUND feature. Otherwise nothing is dispatched.
 */
package unnamed

import android.content.Context

import com.tool.doodle.vip.VipFeature
import com.tool.doodle.vip.VipFeatureManager
import kotlin.jvm.internal.Lambda

class SaveWithoutBackgroundVipCheck(
    val context: Context,
    val onResult: Function1<EditorAction, Unit>
) : Lambda<Unit>(0),
    Function0<Unit> {
        override fun invoke() {
            if (VipFeatureManager.checkAndPrompt(context, VipFeature.SAVE_WITHOUT_BACKGROUND)) {
                val noBackgroundAction = EditorAction.ShareAction.ToggleSaveBackground(false)
                onResult.invoke(noBackgroundAction)
            }
        }
    }
