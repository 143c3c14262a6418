package unnamed

import io.reactivex.Observer
import io.reactivex.internal.operators.observable.ObservableSubscribeOn

typealias ln1<T> = ObservableSubscribeOn<T>

fun <T> ObservableSubscribeOn<T>.a(observer: Observer<in T>) = subscribe(observer)
