package unnamed

/** The task a MultiInstanceInvalidationClient runs once its service is disconnected (kind 11): stops observing. */
class ot(private val kind: Int, private val client: MultiInstanceInvalidationClient) : Runnable {
    override fun run() {
        client.database.tracker.removeObserver(client.observer)
    }
}
