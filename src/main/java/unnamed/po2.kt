package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job


/** Job.cancel(cause). */
fun Job.a(cause: CancellationException?) = cancel(cause)
