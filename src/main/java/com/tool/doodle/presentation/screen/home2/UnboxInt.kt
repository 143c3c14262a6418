package com.tool.doodle.presentation.screen.home2

import unnamed.p31
import unnamed.so0

object UnboxInt : p31<Any?>(1), so0<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Truncates toward zero, so -2.7 gives -2. A null or non-Number argument throws.
        return (o as Number).toInt()
    }

}
