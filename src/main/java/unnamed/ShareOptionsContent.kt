@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The share sheet's content: BackgroundChoiceContent with the background choice ([hasBackground])
 * and the share targets. [flags] are the sheet's changed bits.
 */
class ShareOptionsContent(
    private val flags: Int,
    private val context: Context,
    private val options: List<ShareOption>,
    private val onEvent: (ScreenEvent) -> Unit,
    private val hasBackground: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { BackgroundChoiceContent(hasBackground, onEvent, context, options) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
