package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** Library statics merged under one name: a packed size, a background colour, and the database's query dispatcher. */
object CommonUtils {
    /** width in the high 32 bits, height in the low 32 (Compose's Size). */
    @JvmStatic
    fun packSize(width: Float, height: Float): Long = AppHelper.packFloats(width, height)

    @JvmStatic
    fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    @JvmStatic
    fun defaultDispatcher(db: RoomDatabase): CoroutineDispatcher = db.queryExecutor.asCoroutineDispatcher()

    @JvmStatic
    fun cancellableDispatcher(db: RoomDatabase): CoroutineDispatcher = defaultDispatcher(db)
}
