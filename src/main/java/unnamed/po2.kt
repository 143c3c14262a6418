package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

/** kotlinx.coroutines.Job. */
typealias po2 = kotlinx.coroutines.Job

/** Job.cancel(cause). */
fun Job.a(cause: CancellationException?) = cancel(cause)
