/*
 * Runnable base holding a mutable delay and dispatcher, defaulting to zero.
 */
package unnamed

abstract class DelayedTask(
    @JvmField
    var delayMillis: Long,
    @JvmField
    var dispatcher: TaskDispatcher,
) : Runnable {
    constructor() : this(0L, TaskDispatchers.defaultDispatcher)
}
