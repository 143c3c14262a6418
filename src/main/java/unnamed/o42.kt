package unnamed

import kotlin.jvm.internal.Ref

/** kotlin.jvm.internal.Ref.FloatRef, a captured mutable Float. */
typealias o42 = Ref.FloatRef

/** Ref.FloatRef.element. */
var Ref.FloatRef.a: Float
    get() = element
    set(value) {
        element = value
    }
