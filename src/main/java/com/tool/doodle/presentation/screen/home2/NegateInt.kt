/*
 * Returns the negated Int of a Number, e.g. 5 gives -5.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda

object NegateInt : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return -(o as Number).toInt()
    }

}
