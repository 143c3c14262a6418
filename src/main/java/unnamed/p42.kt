package unnamed

import kotlin.jvm.internal.Ref

/** kotlin.jvm.internal.Ref.IntRef, a captured mutable Int. */
typealias p42 = Ref.IntRef

/** Ref.IntRef.element. */
var Ref.IntRef.a: Int
    get() = element
    set(value) {
        element = value
    }
