package unnamed

/** The text buffer an edit command applies to, under shrunk names: d is its length, g sets the selection (Compose UI keeps its EditingBuffer internal). */
interface jb0 {
    fun d(): Int

    fun g(start: Int, end: Int)
}
