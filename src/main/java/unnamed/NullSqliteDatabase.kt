/*
 * Implements cs2 and v30 with bodies that throw, except a(), which returns null.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

// Every operation, construction included, fails with a NullPointerException.
public class NullSqliteDatabase : cs2, v30 {

    override fun a(): cs2? {
        return null
    }

    constructor() {
        throw NullPointerException()
    }

    override fun close() {
        throw NullPointerException()
    }

    override fun f(): SupportSQLiteDatabase {
        throw NullPointerException()
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        throw NullPointerException()
    }
}
