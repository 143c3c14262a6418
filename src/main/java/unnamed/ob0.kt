@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

object ob0 {
    /** LaunchedEffect(key, block); the block is a decompiled suspend lambda (a Function2 over a Continuation). */
    fun d(key: Any?, block: Any, composer: Composer) {
        val effect: @Composable () -> Unit = { LaunchedEffect(key, suspendBlock(block)) }
        (effect as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The scope behind rememberCoroutineScope: createCompositionCoroutineScope(EmptyCoroutineContext, composer). */
    fun h(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)

    /** A decompiled suspend lambda as it is, or a plain block the decompiler made of one, run in the coroutine. */
    fun suspendBlock(block: Any): suspend CoroutineScope.() -> Unit =
        if (block is Function0<*>) ({ block() }) else block as suspend CoroutineScope.() -> Unit
}
