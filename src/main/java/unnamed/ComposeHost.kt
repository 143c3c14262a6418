/*
 * Sets an activity's Compose content from an untyped value. The cast is unchecked, so the value
 * must already be a composable lambda taking no arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

object ComposeHost {
    /** ComponentActivity.setContent(content), with no parent composition. */
    fun setContent(activity: ComponentActivity, content: Any) =
        activity.setContent(content = content as @Composable () -> Unit)
}
