package unnamed

/** A query with its bind arguments, as a SqlDatabase runs it: androidx.sqlite's SupportSQLiteQuery. */
typealias SqlQuery = androidx.sqlite.db.SupportSQLiteQuery
