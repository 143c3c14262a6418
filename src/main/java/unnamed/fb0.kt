package unnamed

/** An edit command under its shrunk name: a applies it to the buffer. */
interface fb0 {
    fun a(buffer: jb0)
}
