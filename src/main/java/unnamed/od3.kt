/*
 * Reads the system bars' window insets inside the caller's composition.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object od3 {
    /** WindowInsets.systemBars. */
    fun a(composer: Composer): WindowInsets {
        // WindowInsets.systemBars is a composable getter, so it must run inside a composable
        // lambda.
        val insets: @Composable () -> WindowInsets = { WindowInsets.systemBars }
        return (insets as (Composer, Int) -> WindowInsets)(composer, 0)
    }
}
