package com.tbruyelle.rxpermissions2

/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, RxJava 2 flavour), which no
 * registry here serves: only the members the app uses. The runtime permissions are asked for
 * through the activity's ActivityResultRegistry; permissions that are held already give true at
 * once, without a request.
 */

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class RxPermissions(private val activity: FragmentActivity) {
    private var requestCount = 0

    /** When the upstream emits, asks for [permissions]; emits true if all of them are granted. */
    fun <T : Any> ensure(vararg permissions: String): ObservableTransformer<T, Boolean> =
        ObservableTransformer { trigger -> trigger.flatMap { request(permissions) } }

    private fun request(permissions: Array<out String>): Observable<Boolean> =
        Observable.create { emitter ->
            if (permissions.all { isGranted(it) }) {
                emitter.onNext(true)
                emitter.onComplete()
                return@create
            }
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            launcher = activity.activityResultRegistry.register(
                "rxpermissions_" + requestCount++,
                ActivityResultContracts.RequestMultiplePermissions()
            ) { result ->
                launcher.unregister()
                emitter.onNext(permissions.all { result[it] == true })
                emitter.onComplete()
            }
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(arrayOf(*permissions))
        }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        /** The item the app feeds to [ensure]'s transformer to start a request. */
        @JvmField
        val TRIGGER = Any()
    }
}
