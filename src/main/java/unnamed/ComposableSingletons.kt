/*
 * Holds fixed Text labels for the picker's cancel and confirm buttons, each built once as a
 * RowScope composable lambda.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The colour picker's fixed button labels. */
object ComposableSingletons {
    val cancelLabel: @Composable RowScope.() -> Unit = { Text("取消") }

    val confirmLabel: @Composable RowScope.() -> Unit = { Text("确定") }
}
