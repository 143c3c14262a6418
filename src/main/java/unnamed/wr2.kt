/*
 * Passes a Job to f11 and overrides M to answer false.
 */
package unnamed

import kotlinx.coroutines.Job

class wr2(c: Job) : f11(c) {
    // 始终返回false
    override fun M(e: Throwable): Boolean {
        return false
    }
}
