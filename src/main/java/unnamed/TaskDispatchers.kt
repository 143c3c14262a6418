package unnamed

/** The dispatchers a DelayedTask defaults to. */
object TaskDispatchers {
    /** Non-blocking: nothing to do after a task. */
    val defaultDispatcher: TaskDispatcher = object : TaskDispatcher {
        override fun afterTask() {}
    }
}
