/*
 * Declares the database operations a caller may use: transaction control (exclusive or
 * non-exclusive begin, marking success, ending, and checking whether a transaction is active),
 * statement compilation, raw and structured queries with or without a cancellation signal, SQL
 * execution, and open and write-ahead-logging checks. Closing comes from Closeable.
 */
package unnamed

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.io.Closeable

interface SqlDatabase : Closeable {
     fun beginTransaction()

     fun compileStatement(sql: String): SupportSQLiteStatement

     fun endTransaction()

     fun rawQuery(sql: String): Cursor

     fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor

     fun inTransaction(): Boolean

     fun isOpen(): Boolean

     fun isWriteAheadLoggingEnabled(): Boolean

     fun setTransactionSuccessful()

     @Throws(SQLException::class)
     fun execSQL(sql: String)


     fun queryWithoutSignal(query: SupportSQLiteQuery): Cursor


     fun beginTransactionNonExclusive();
}
