/*
 * Stores a binder, which may be null, in a Bundle under the given key.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder

fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
    bundle.putBinder(key, binder)
}
