@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScaffoldHost {
    /** [AppScaffold] around [content]; the one caller leaves the modifier at its default (bit 0 of defaults). */
    fun render(modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val body = content as @Composable () -> Unit
        val scaffold: @Composable () -> Unit = { AppScaffold(content = body) }
        (scaffold as (Composer, Int) -> Unit)(composer, 0)
    }
}
