package com.tool.doodle.presentation.screen.home2

import unnamed.p31
import unnamed.so0

/**
 * Truncates to Int, then negates, so 2.7 gives -2. Int.MIN_VALUE overflows and stays unchanged.
 */
object NegateInt : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return -(o as Number).toInt()
    }

}
