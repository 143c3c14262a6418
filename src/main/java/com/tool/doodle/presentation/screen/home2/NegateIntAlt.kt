package com.tool.doodle.presentation.screen.home2

import unnamed.p31
import unnamed.so0

/**
 * Truncates to Int and negates, so -3.5 gives 3. Int.MIN_VALUE stays Int.MIN_VALUE.
 */
object NegateIntAlt : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return -(o as Number).toInt()
    }

}
