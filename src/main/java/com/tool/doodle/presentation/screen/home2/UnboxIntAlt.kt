package com.tool.doodle.presentation.screen.home2

import unnamed.p31
import unnamed.so0

object UnboxIntAlt : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Truncates toward zero, so 5.99 gives 5. A null or non-Number argument throws.
        return (o as Number).toInt()
    }

}
