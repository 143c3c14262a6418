/*
 * Composable body that builds a LaunchAndEmitEvent from its scope, callback and drawer state and
 * passes it to fa0.a. When (changed and 0xb) equals 2 and composer.s() is true, it only calls
 * composer.E(). Whenever that LaunchAndEmitEvent is invoked, it hands a DoodleHomeSuspendRoutine
 * to mb.x0 and sends ShowExport.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import unnamed.EditorAction
import unnamed.a
import unnamed.fa0
import unnamed.gp0
import unnamed.tw
import unnamed.*

class ComposableLaunchEffect(
        private val scope: CoroutineScope,
        private val callback: (EditorAction) -> Unit,
        private val state: DrawerState
) : Lambda<Unit>(2), gp0<Composer, Int, Unit> {
    override fun i0(composer: Composer, changed: Int): Unit {
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.E()
        } else {
            val keyTag = tw.a_4
            fa0.a(
                    LaunchAndEmitEvent(scope, callback, state),
                    null,
                    composer,
                    0,
                    2
            )
        }
        return Unit
    }
}
