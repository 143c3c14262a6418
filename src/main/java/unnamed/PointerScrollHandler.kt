/*
 * Suspend function object that, when invoked with a velocity, launches a coroutine on the scope
 * returned by d() of the current dispatcher and passes the velocity to c() of the current scroll
 * logic. Both state values are read at call time, and invoke returns right after launching.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerScrollHandler(
    @JvmField val nestedScrollDispatcher: MutableState<NestedScrollDispatcher>,
    @JvmField val scrollLogic: State<id2>
) : suspend (CoroutineScope, Velocity) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, velocity: Velocity) {
        nestedScrollDispatcher.value.d().launch {
            scrollLogic.value.c(velocity)
        }
    }
}
