package unnamed

/** The shrunk name of androidx.sqlite's SupportSQLiteDatabase. */
typealias bs2 = androidx.sqlite.db.SupportSQLiteDatabase
