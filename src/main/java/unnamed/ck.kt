package unnamed

/** The shrunk name of the composition value that ComposedSetterFactory sets on its element. */
interface ck
