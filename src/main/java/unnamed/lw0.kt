package unnamed

/** The task that tells a MultiInstanceInvalidationClient's tracker of tables another instance invalidated (kind 2). */
class lw0(private val client: MultiInstanceInvalidationClient, private val kind: Int, private val tables: Array<String>) : Runnable {
    override fun run() {
        client.database.tracker.notifyObserversByTableNames(*tables)
    }
}
