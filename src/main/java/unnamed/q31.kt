package unnamed

import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver


/** The observer that Observable.subscribe(onNext) makes. */
fun q31(onNext: (Boolean) -> Unit): LambdaObserver<Boolean> =
    LambdaObserver(Consumer(onNext), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
