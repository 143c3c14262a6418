/*
 * Supplies the app's Room database, one table of FileEntity rows reached through fileDao, as a
 * single cached instance per process. Databases at version 2 or 3 are upgraded step by step to
 * version 4.
 */
package com.tool.doodle.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.tool.doodle.data.database.dao.FileDao
import com.tool.doodle.data.database.entity.FileEntity

@Database(entities = [FileEntity::class], version = 4, exportSchema = false)
abstract class DoodleDatabase : RoomDatabase() {

    abstract fun fileDao(): FileDao

    companion object {
        private const val DATABASE_NAME = "doodle_database.db"

        @Volatile
        private var INSTANCE: DoodleDatabase? = null

        /**
         * Existing rows get an empty content_hash from the NOT NULL default. The index name
         * matches the one declared on FileEntity, which Room checks after migrating.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE doodle_files ADD COLUMN content_hash TEXT NOT NULL DEFAULT ''")
                database.execSQL("CREATE INDEX IF NOT EXISTS index_doodle_files_content_hash ON doodle_files(content_hash)")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DROP TABLE IF EXISTS thumbnails")
            }
        }

        fun getInstance(context: Context): DoodleDatabase {
            // Double-checked locking: once INSTANCE is set, the volatile read skips the lock. The
            // second check under the lock stops two threads from each building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context.applicationContext).also { INSTANCE = it }
            }
        }

        /**
         * Each call opens a new database object. Only getInstance caches the result, and it passes
         * the application context.
         */
        fun build(context: Context): DoodleDatabase {
            return Room.databaseBuilder(context, DoodleDatabase::class.java, DATABASE_NAME)
                .addMigrations(MIGRATION_2_3, MIGRATION_3_4)
                .build()
        }
    }
}
