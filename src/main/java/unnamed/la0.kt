package unnamed

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn


/** DrawerState.close(), called with its continuation as compiled code calls a suspend function. */
fun DrawerState.a(completion: Continuation<Unit>): Any? =
    suspend { close() }.startCoroutineUninterceptedOrReturn(completion)
