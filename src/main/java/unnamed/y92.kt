package unnamed

import com.tbruyelle.rxpermissions2.RxPermissions


/** RxPermissions.TRIGGER. */
val RxPermissions.Companion.a: Any get() = RxPermissions.TRIGGER
