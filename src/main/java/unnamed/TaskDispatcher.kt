package unnamed

/** The context a DelayedTask runs in: told when the task has run. */
interface TaskDispatcher {
    fun afterTask()
}
