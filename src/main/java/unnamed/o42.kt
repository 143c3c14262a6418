/*
 * Gets and sets the float held in a Ref.FloatRef box.
 */
package unnamed

import kotlin.jvm.internal.Ref


/** Ref.FloatRef.element. */
var Ref.FloatRef.a: Float
    get() = element
    set(value) {
        element = value
    }
