/*
 * Combines rh2 with FlowCollector and adds offer, close and a way to get a Job.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal interface ActorChannel<T>: rh2<T>, FlowCollector<T> {
    fun offer(element: T): Boolean

    fun close()

    fun getJob(): Job
}
