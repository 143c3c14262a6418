/*
 * Coroutine body that calls dataSource.a once, with itself as continuation, and finishes with
 * Unit. On the first run label moves from 0 to 1 before that call. If the call suspends, the
 * resumed run therefore takes the label-1 path and returns Unit without calling it again.
 * LaunchAndEmitEvent hands a new instance to mb.x0 on each invocation.
 */
package com.tool.doodle.presentation.screen.home2

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.a
import unnamed.gp0
import unnamed.o00
import unnamed.ph3
import unnamed.qs2

/** Coroutine body that awaits the suspending call on [dataSource]. */
class DoodleHomeSuspendRoutine(
        private val dataSource: DrawerState,
        completion: Continuation<Any?>?
) : qs2(2, completion), gp0<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * 0 means the call has not been made yet; 1 means it was made and the next run only finishes.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DoodleHomeSuspendRoutine(dataSource, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun i(result: Any?): Any? {
        val suspended = o00.COROUTINE_SUSPENDED
        val current = label
        if (current != 0) {
            if (current != 1) {
                // Any label other than 0 or 1 means the body was resumed without having been
                // started.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ph3.b0(result)
        } else {
            ph3.b0(result)
            label = 1
            // Returning the marker tells the caller to wait for the resume instead of treating the
            // body as finished.
            if (dataSource.a(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    override fun i0(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (a(scope, completion) as DoodleHomeSuspendRoutine).i(Unit)
    }
}
