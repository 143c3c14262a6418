package unnamed

import android.os.RemoteException

/** The task a MultiInstanceInvalidationClient runs once its service is connected (kind 10): registers the callback and starts observing. */
class jt(private val kind: Int, private val client: MultiInstanceInvalidationClient) : Runnable {
    override fun run() {
        try {
            val service = client.service ?: return
            client.clientId = service.b(client.observerCallback, client.name)
            client.database.tracker.addObserver(client.observer)
        } catch (_: RemoteException) {
        }
    }
}
