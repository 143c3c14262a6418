package unnamed

/** The shrunk name of the event loop base whose nested c is a task due after a delay. */
object ee0 {
    /** A task to run once its delay has passed. */
    abstract class c : Runnable
}
