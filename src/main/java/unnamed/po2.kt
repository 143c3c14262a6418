package unnamed

import kotlinx.coroutines.CancellationException

/** kotlinx.coroutines.Job. */
typealias po2 = kotlinx.coroutines.Job

/** Job.cancel(cause). */
fun po2.a(cause: CancellationException?) = cancel(cause)
