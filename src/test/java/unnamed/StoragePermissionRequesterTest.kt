package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.internal.operators.observable.ObservableSubscribeOn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The storage request as StoragePermissionRequester.requestWriteStorage subscribes it (that class
 * waits for DoodleHomeActivityComposeV2): a held permission gives true without asking, a refused
 * request gives false.
 */
@RunWith(RobolectricTestRunner::class)
class StoragePermissionRequesterTest {
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    private fun requestWriteStorage(activity: FragmentActivity, results: MutableList<Boolean>) {
        val requested = w92(RxPermissions(activity), permissions).a(xm1.f(RxPermissions.a))
        ObservableSubscribeOn(gn1(requested, e8.a(), i20.s(kk0.a, "bufferSize")), e8.a()).a(q31 { results.add(it) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedGivesTrueAndRefusedGivesFalse() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Boolean>()

        requestWriteStorage(activity, results)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(permissions.toList(), asked.requestedPermissions.toList())
        activity.onRequestPermissionsResult(asked.requestCode, permissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false), results)

        shadowOf(activity.application).grantPermissions(*permissions)
        requestWriteStorage(activity, results)
        assertEquals(listOf(false, true), results)
    }
}
