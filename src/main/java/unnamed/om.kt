package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume


/** resume(value). */
fun <T> CancellableContinuation<T>.J(value: T) = resume(value)

/** cancel(cause). */
fun CancellableContinuation<*>.x(cause: Throwable?): Boolean = cancel(cause)
