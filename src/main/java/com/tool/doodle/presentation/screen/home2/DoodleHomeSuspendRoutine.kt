package com.tool.doodle.presentation.screen.home2

import unnamed.a
import unnamed.cz
import unnamed.f63
import unnamed.gp0
import unnamed.la0
import unnamed.n00
import unnamed.o00
import unnamed.ph3
import unnamed.qs2

/** Coroutine body that awaits the suspending call on [dataSource]. */
class DoodleHomeSuspendRoutine(
        private val dataSource: la0,
        completion: cz<Any?>?
) : qs2(2, completion), gp0<n00, cz<Any?>, Any?> {
    /**
     * 0 before the first run, 1 once dataSource.a has been called. Any other value makes i throw.
     */
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun a(value: Any?, completion: cz<*>): cz<f63> {
        return DoodleHomeSuspendRoutine(dataSource, completion as cz<Any?>) as cz<f63>
    }

    override fun i(result: Any?): Any? {
        val suspended = o00.COROUTINE_SUSPENDED
        // On resumption with label 1, only the result is checked before finishing. If dataSource.a
        // does not suspend, the routine finishes within the first call.
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ph3.b0(result)
        } else {
            ph3.b0(result)
            // Set before the call, so a resumption after suspension takes the label 1 branch.
            label = 1
            if (dataSource.a(this) === suspended) {
                return suspended
            }
        }
        return f63.a
    }

    override fun i0(scope: n00, completion: cz<Any?>): Any? {
        return (a(scope, completion) as DoodleHomeSuspendRoutine).i(f63.a)
    }
}
