package unnamed

/** Something that holds a value of T to be read (MutableValueState adds writing). */
interface ReadableValue<T>
