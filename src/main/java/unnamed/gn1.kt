package unnamed

import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.internal.operators.observable.ObservableObserveOn

/** Observable.observeOn(scheduler) without delayed errors. */
fun <T> gn1(source: ObservableSource<T>, scheduler: Scheduler, bufferSize: Int): ObservableObserveOn<T> =
    ObservableObserveOn(source, scheduler, false, bufferSize)
