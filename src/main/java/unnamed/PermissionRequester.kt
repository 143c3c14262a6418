package unnamed

import com.tbruyelle.rxpermissions2.RxPermissions

typealias PermissionRequester = RxPermissions
