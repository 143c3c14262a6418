package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

/** An open helper of a SQLite database under its shrunk name: hands out the writable database (f), is closed, and sets write-ahead logging. */
interface cs2 {
    fun f(): SupportSQLiteDatabase

    fun close()

    fun setWriteAheadLoggingEnabled(enabled: Boolean)
}
