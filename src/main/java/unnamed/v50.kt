/*
 * b disposes field's Disposable and marks it disposed; it returns false if field was already
 * disposed.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableHelper
import java.util.concurrent.atomic.AtomicReference

object v50 {
    fun b(field: AtomicReference<Disposable>): Boolean = DisposableHelper.dispose(field)
}
