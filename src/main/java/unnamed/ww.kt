package unnamed

/** The shrunk name of the value a CallbackInvocation hands its callback (the source's a_14). */
interface ww
