package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda
import unnamed.a

/**
 * Returns Unit with no side effect, for slots that require an action.
 */
object NoOpAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit {
        return Unit
    }
}
