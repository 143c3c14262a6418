package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Binds to the invalidation service on creation and forwards this database's table invalidations
 * to it until stopped.
 */
class MultiInstanceInvalidationClient(
    context: Context,
    val name: String,
    intent: Intent,
    val database: p01,
    val executor: Executor
) {

    /**
     * The application context.
     */
    val appContext: Context = context.applicationContext

    /**
     * The client id sent to the service together with invalidated tables.
     */
    var clientId: Int = 0

    /**
     * Posted to [executor] when the service is connected.
     */
    val onServiceConnectedTask: Runnable = jt(10, this)

    /**
     * Posted to [executor] when the service is disconnected.
     */
    val onServiceDisconnectedTask: Runnable = ot(11, this)

    /**
     * The flag indicating whether the client has stopped.
     */
    val stopped = AtomicBoolean(false)

    /**
     * The [p01.c] used to notify other instances of table invalidations.
     */
    var observer: p01.c

    /**
     * Callback from the service; posts the invalidated tables to [executor].
     */
    val observerCallback: ev0 = object : ev0.a() {
        override fun c(tables: Array<String>) {
            // Handling is moved off the calling thread onto executor.
            executor.execute(lw0(this@MultiInstanceInvalidationClient, 2, tables))
        }
    }

    /**
     * Receives the binder of the invalidation service.
     */
    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, iBinder: IBinder) {
            val binderNativeInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationService")
            // queryLocalInterface is non-null only when the binder lives in this process; the
            // other branch covers a remote service.
            service = if (binderNativeInterface != null && binderNativeInterface is fv0) {
                binderNativeInterface
            } else {
                fv0.a.a_2(iBinder)
            }
            executor.execute(onServiceConnectedTask)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // The disconnect task is queued before service is cleared, so it may run after service
            // is already null.
            executor.execute(onServiceDisconnectedTask)
            service = null
        }
    }
    /**
     * Null before connection and after disconnect; the observer then skips forwarding.
     */
    var service: fv0? = null

    init {
        // The list of tables this client wants to observe.
        val tables = database.a_13.keys.toTypedArray()
        observer = object : p01.c(tables) {
            override fun a(tables: MutableSet<String>) {
                // Once stopped, invalidations are no longer forwarded.
                if (stopped.get()) {
                    return
                }
                // A failing or dead remote process must not break local invalidation handling, so
                // the error is dropped.
                try {
                    service?.a(clientId, tables.toTypedArray())
                } catch (ignored: RemoteException) {
                    // Ignore
                }
            }
        }
        // Bound only after observer is set; BIND_AUTO_CREATE starts the service if it is not
        // running.
        appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }
}
