@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

object ob0 {
    /** LaunchedEffect(key, block); the block is a decompiled suspend lambda (a Function2 over a Continuation). */
    fun d(key: Any?, block: Any, composer: Composer) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }
}
