@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.coroutines.CompletedExceptionally

/** Turns a coroutine's completion state into the Result its caller resumes with. */
object ResultRecovery {
    @Suppress("UNCHECKED_CAST")
    fun <T> recover(state: Any?): Result<T> =
        if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state as T)
}
