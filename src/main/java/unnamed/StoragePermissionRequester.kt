/*
 * Requests WRITE_EXTERNAL_STORAGE through RxPermissions on API 23 and above, and calls onGranted
 * directly below that. A new request first hands any earlier observer to v50.b, then subscribes a
 * q31 observer whose result reaches PermissionResultHandler. That handler calls onGranted on true,
 * or shows the permission string through rh.f and calls onDenied on false. rxPermissions must be
 * set before requesting; while it is null, the denial path runs at once.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.os.Build
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tool.doodle.R
import com.tool.doodle.presentation.screen.home2.DoodleHomeActivityComposeV2
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableSubscribeOn

class StoragePermissionRequester(homeActivity: DoodleHomeActivityComposeV2) {
    val activity: Activity = homeActivity
    var storagePermissionJob: LambdaObserver<Boolean>? = null
    var rxPermissions: RxPermissions? = null
    fun requestWriteStorage(onGranted: () -> Unit, onDenied: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // res is null only when rxPermissions is null; otherwise the block ends in an
            // assignment and yields Unit.
            var res = rxPermissions?.run {
                if (storagePermissionJob != null) {
                    v50.b(storagePermissionJob!!)
                }
                val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                val trigger = xm1.f(RxPermissions.a)
                val requested = w92(this, permissions).a(trigger)
                    ?: throw NullPointerException("source is null")
                val observeScheduler = e8.a()
                val bufferSize = kk0.a
                i20.s(bufferSize, "bufferSize")
                // Results are observed and subscribed on the main thread.
                val observed = gn1(requested, observeScheduler, bufferSize)
                val subscribed = ObservableSubscribeOn(observed, e8.a())
                val handler: (Boolean) -> Unit =
                    PermissionResultHandler(onGranted, this@StoragePermissionRequester, onDenied)
                val observer = q31(handler)
                subscribed.a(observer)
                // Kept so the next request can pass it to v50.b first.
                storagePermissionJob = observer
            }
            if (res == null) {
                rh.f(activity, R.string.bb_get_write_storage_permission)
                onDenied()
            }
        } else {
            onGranted()
        }
    }

    private class PermissionResultHandler(private val onGranted: () -> Unit, private val requester: StoragePermissionRequester, private val onDenied: () -> Unit) : (Boolean) -> Unit {
        override fun invoke(t: Boolean) {
            if(t) {
                onGranted()
            } else {
                rh.f(requester.activity, R.string.bb_get_write_storage_permission)
                onDenied()
            }
        }
    }


}
