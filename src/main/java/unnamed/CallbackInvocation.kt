/*
 * Each invoke reads source.a_14 at call time and hands it to callback, while applier, slots and
 * manager go unused.
 */
package unnamed

import androidx.compose.runtime.Applier

/** 忽略全部参数，以来源对象的值调用回调。 */
class CallbackInvocation(callback: y32, private val source: xv) : (Applier<*>, zk2, f52) -> Unit {
    private val callback: (ww) -> Unit = callback

    override fun invoke(applier: Applier<*>, slots: zk2, manager: f52) {
        callback(source.a_14)
    }
}
