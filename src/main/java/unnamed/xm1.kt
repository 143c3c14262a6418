/*
 * Wraps one non-null item in an RxJava Observable built by Observable.just.
 */
package unnamed

import io.reactivex.Observable

object xm1 {
    fun <T : Any> f(item: T): Observable<T> = Observable.just(item)
}
