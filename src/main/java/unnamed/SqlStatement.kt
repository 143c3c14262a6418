package unnamed

/** A compiled statement of a SqlDatabase: androidx.sqlite's SupportSQLiteStatement. */
typealias SqlStatement = androidx.sqlite.db.SupportSQLiteStatement
