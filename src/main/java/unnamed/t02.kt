package unnamed

/** The shrunk name of Kotlin's Lazy. */
typealias t02<T> = Lazy<T>
