package unnamed

/** Requests waiting to be resumed, as ContinuationList keeps them. */
object ContinuationRequests {
    /** One waiting continuation. */
    class Request(@JvmField val continuation: om<Unit>)
}
