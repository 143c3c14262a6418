/*
 * Gives the dialog call a home in a Kotlin object. Dialogs.dialog passes every argument unchanged
 * to DialogHost.show.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.DialogProperties

object Dialogs {
    /** Dialog(onDismissRequest, properties, content) (as [DialogHost.show]). */
    fun dialog(onDismissRequest: () -> Unit, properties: DialogProperties?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        DialogHost.show(onDismissRequest, properties, content, composer, changed, defaults)
}
