@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A platform dialog with the handler that posts its pending messages (DismissDialogTask closes it);
 * show is Compose's Dialog for the decompiled composables.
 */
class DialogHost(@JvmField val dialog: android.app.Dialog?, @JvmField val handler: android.os.Handler) {
    companion object {
        /** Dialog(onDismissRequest, properties, content); bit 1 of [defaults] leaves the properties at their default. */
        fun show(
            onDismissRequest: () -> Unit, properties: DialogProperties?, content: Any, composer: Composer, changed: Int,
            defaults: Int
        ) {
            val body = content as @Composable () -> Unit
            val dialog: @Composable () -> Unit = {
                Dialog(
                    onDismissRequest = onDismissRequest,
                    properties = if (defaults and 2 == 0 && properties != null) properties else DialogProperties(),
                    content = body
                )
            }
            (dialog as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
