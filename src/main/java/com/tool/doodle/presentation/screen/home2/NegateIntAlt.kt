/*
 * Same as NegateInt; Int.MIN_VALUE negates to itself through overflow.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda

object NegateIntAlt : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return -(o as Number).toInt()
    }

}
