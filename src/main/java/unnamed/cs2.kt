package unnamed

/** An open helper of a SQLite database under its shrunk name: hands out the writable database (f), is closed, and sets write-ahead logging. */
interface cs2 {
    fun f(): bs2

    fun close()

    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}
