package unnamed

import kotlinx.coroutines.CancellableContinuation

/** Requests waiting to be resumed, as ContinuationList keeps them. */
object ContinuationRequests {
    /** One waiting continuation. */
    class Request(@JvmField val continuation: CancellableContinuation<Unit>)
}
