package unnamed

import android.os.IBinder
import androidx.room.IMultiInstanceInvalidationCallback
import androidx.room.IMultiInstanceInvalidationService

/** Room's IMultiInstanceInvalidationService under its shrunk name: a broadcasts invalidated tables, b registers a callback and answers the client id. */
interface fv0 {
    fun a(clientId: Int, tables: Array<String>)

    fun b(callback: ev0, name: String): Int

    object a {
        /** The service behind a binder (IMultiInstanceInvalidationService.Stub.asInterface). */
        fun a_2(binder: IBinder): fv0 {
            val service = IMultiInstanceInvalidationService.Stub.asInterface(binder)
            return object : fv0 {
                override fun a(clientId: Int, tables: Array<String>) = service.broadcastInvalidation(clientId, tables)

                override fun b(callback: ev0, name: String): Int =
                    service.registerCallback(callback as IMultiInstanceInvalidationCallback, name)
            }
        }
    }
}
