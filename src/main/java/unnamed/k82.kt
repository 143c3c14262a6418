package unnamed

import kotlinx.coroutines.sync.Semaphore

/** kotlinx.coroutines.sync.Semaphore(permits), built by its constructor's name. */
fun k82(permits: Int): Semaphore = Semaphore(permits)
