/*
 * Subscribes the observer to this subscribeOn observable, under a short name.
 */
package unnamed

import io.reactivex.Observer
import io.reactivex.internal.operators.observable.ObservableSubscribeOn


fun <T> ObservableSubscribeOn<T>.a(observer: Observer<in T>) = subscribe(observer)
