/*
 * Gets and sets the int held in a Ref.IntRef box.
 */
package unnamed

import kotlin.jvm.internal.Ref


/** Ref.IntRef.element. */
var Ref.IntRef.a: Int
    get() = element
    set(value) {
        element = value
    }
