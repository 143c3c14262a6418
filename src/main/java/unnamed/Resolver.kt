/*
 * Coroutine-context element, found through Key, that resolves requests and attaches targets.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Resolver : CoroutineContext.Element {
    companion object {
        const val defaultValue = 0
    }

    object Key : CoroutineContext.Key<Resolver>

    fun resolve(request: ResolveRequest): Resolution

    fun attach(target: Attachment<*>)
}
