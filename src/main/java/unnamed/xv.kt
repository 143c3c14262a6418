package unnamed

/** The shrunk name of the source a CallbackInvocation reads its value from, at call time. */
interface xv {
    val a_14: ww
}
