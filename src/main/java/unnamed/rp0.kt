package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** kotlin.jvm.internal.FunctionReferenceImpl, a bound function reference; a_5 is its receiver. */
abstract class rp0(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags) {
    val a_5: Any?
        get() = boundReceiver
}
