package unnamed

/** The shrunk name of a task that a dispatcher runs (kotlinx's DispatchedTask): a Runnable. */
abstract class i50<T> : Runnable
