package com.tool.doodle.presentation.screen.home2

import unnamed.a
import unnamed.f63
import unnamed.p31
import unnamed.qo0

/**
 * Returns f63.a with no side effect, for slots that require a callback.
 */
object NoOpCallback : p31<f63>(0), qo0<f63> {
    override fun invoke(): f63 {
        return f63.a
    }
}
