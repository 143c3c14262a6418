/*
 * a applies RxPermissions' ensure transformer to trigger. Each trigger emission requests the
 * permissions and emits true only if all of them are granted.
 */
package unnamed

import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.ObservableSource

/** The transformer of RxPermissions.ensure(permissions). */
class w92(rxPermissions: RxPermissions, permissions: Array<String>) {
    private val transformer = rxPermissions.ensure<Any>(*permissions)

    fun a(trigger: Observable<Any>): ObservableSource<Boolean> = transformer.apply(trigger)
}
