/*
 * Hands out RxAndroid's main-thread scheduler, for running work on the UI thread.
 */
package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object e8 {
    fun a(): Scheduler = AndroidSchedulers.mainThread()
}
