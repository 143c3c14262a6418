/*
 * Reads RxJava Flowable's default buffer size on each access.
 */
package unnamed

import io.reactivex.Flowable

object kk0 {
    val a: Int get() = Flowable.bufferSize()
}
