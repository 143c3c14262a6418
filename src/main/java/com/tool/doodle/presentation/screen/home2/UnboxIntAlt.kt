/*
 * Same as UnboxInt; a Long beyond Int range wraps.
 */
package com.tool.doodle.presentation.screen.home2

import kotlin.jvm.internal.Lambda

object UnboxIntAlt : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return (o as Number).toInt()
    }

}
