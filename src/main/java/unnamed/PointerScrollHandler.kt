package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PointerScrollHandler(
    @JvmField val nestedScrollDispatcher: wj1<dl1>,
    @JvmField val scrollLogic: wo2<id2>
) : suspend (CoroutineScope, i93) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, velocity: i93) {
        // Launches in nestedScrollDispatcher's scope rather than the scope passed in, and returns
        // without waiting.
        nestedScrollDispatcher.value.d().launch {
            scrollLogic.value.c(velocity)
        }
    }
}
