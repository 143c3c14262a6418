/*
 * RxJava's positive check: returns value above zero, else throws naming paramName.
 */
package unnamed

import io.reactivex.internal.functions.ObjectHelper

object i20 {
    fun s(value: Int, paramName: String): Int = ObjectHelper.verifyPositive(value, paramName)
}
