package unnamed

import kotlinx.coroutines.CoroutineScope

/** The pointer-input scope that ws2 fills: it keeps the coroutine scope (a_9) its block runs in. */
open class rs2 : hy1 {
    @JvmField
    var a_9: CoroutineScope? = null
}
