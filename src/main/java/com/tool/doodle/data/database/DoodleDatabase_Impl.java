/*
 * Implements DoodleDatabase on Room with a single table, doodle_files. createOpenHelper wraps a
 * delegate in a RoomOpenHelper that checks schema version 4 and the identity hash. The delegate
 * creates the table, its content_hash index and the identity record, and checks the on-disk layout
 * against the expected 17 columns. It also notifies registered callbacks on create, open and
 * destructive migration. The invalidation tracker watches the same table, clearAllTables empties
 * it, and fileDao hands every caller one lazily built FileDao_Impl.
 */
package com.tool.doodle.data.database;

import android.content.Context;
import android.database.Cursor;

import com.tool.doodle.data.database.dao.FileDao;
import com.tool.doodle.data.database.dao.FileDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;


public final class DoodleDatabase_Impl extends DoodleDatabase {
  /**
   * Volatile so the unlocked read in fileDao sees a fully built FileDao_Impl published by another
   * thread.
   */
  public volatile FileDao_Impl _fileDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The version 4 passed here is compared by RoomOpenHelper with the stored database version to
    // decide between creating, migrating or destructively recreating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `doodle_files` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `file_name` TEXT NOT NULL, `drawing_data` TEXT NOT NULL, `background_color` INTEGER NOT NULL, `page_count` INTEGER NOT NULL, `current_page_index` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `version` INTEGER NOT NULL, `app_version` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `is_deleted` INTEGER NOT NULL, `deleted_at` INTEGER, `is_synced` INTEGER NOT NULL, `cloud_id` TEXT, `last_sync_at` INTEGER, `content_hash` TEXT NOT NULL DEFAULT '')");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_doodle_files_content_hash` ON `doodle_files` (`content_hash`)");
        // The row with id 42 records the identity hash; on open RoomOpenHelper compares it with
        // the hashes passed after this delegate to detect a schema that changed without a version
        // bump.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a66b293eb6df31eabc421af9085ed57')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only doodle_files is dropped; registered callbacks then hear of the destructive
        // migration on the same connection.
        db.execSQL("DROP TABLE IF EXISTS `doodle_files`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The open database is stored before the invalidation tracker is set up on it and before
        // callbacks run, so both can use it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The expected schema has 17 columns, no foreign keys and one index. The map capacity
        // matches the column count.
        final HashMap<String, TableInfo.Column> _columnsDoodleFiles = new HashMap<String, TableInfo.Column>(17);
        // Arguments are name, type affinity, not-null, primary-key position and default; id is the
        // only column with position 1, matching its PRIMARY KEY in the create statement.
        _columnsDoodleFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDoodleFiles.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, 1));
        _columnsDoodleFiles.put("drawing_data", new TableInfo.Column("drawing_data", "TEXT", true, 0, null, 1));
        _columnsDoodleFiles.put("background_color", new TableInfo.Column("background_color", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("page_count", new TableInfo.Column("page_count", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("current_page_index", new TableInfo.Column("current_page_index", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("file_size", new TableInfo.Column("file_size", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsDoodleFiles.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("is_deleted", new TableInfo.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, 1));
        _columnsDoodleFiles.put("is_synced", new TableInfo.Column("is_synced", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("cloud_id", new TableInfo.Column("cloud_id", "TEXT", false, 0, null, 1));
        _columnsDoodleFiles.put("last_sync_at", new TableInfo.Column("last_sync_at", "INTEGER", false, 0, null, 1));
        // The default text "''" must match the DEFAULT clause in createAllTables exactly,
        // otherwise the comparison below reports a mismatch.
        _columnsDoodleFiles.put("content_hash", new TableInfo.Column("content_hash", "TEXT", true, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDoodleFiles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDoodleFiles = new HashSet<TableInfo.Index>(1);
        // A non-unique ascending index on content_hash, the same one createAllTables builds.
        _indicesDoodleFiles.add(new TableInfo.Index("index_doodle_files_content_hash", false, Arrays.asList("content_hash"), Arrays.asList("ASC")));
        final TableInfo _infoDoodleFiles = new TableInfo("doodle_files", _columnsDoodleFiles, _foreignKeysDoodleFiles, _indicesDoodleFiles);

        final TableInfo _existingDoodleFiles = TableInfo.read(db, "doodle_files");
        // TableInfo equality compares columns, foreign keys and indices; on a mismatch the invalid
        // result carries both layouts, and RoomOpenHelper then fails the open rather than use the
        // table.
        if (!_infoDoodleFiles.equals(_existingDoodleFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "doodle_files(com.tool.doodle.data.database.entity.FileEntity).\n"
                  + " Expected:\n" + _infoDoodleFiles + "\n"
                  + " Found:\n" + _existingDoodleFiles);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a66b293eb6df31eabc421af9085ed57", "2a66b293eb6df31eabc421af9085ed57");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are mapped, so only doodle_files changes trigger observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "doodle_files");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed in the
    // builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `doodle_files`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if the delete failed: the WAL checkpoint writes
      // pending pages to the main file, and VACUUM only runs when write-ahead logging is off.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.isWriteAheadLoggingEnabled()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FileDao is listed with an empty list, so no type converters have to be supplied for it.
    _typeConvertersMap.put(FileDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty array: no automatic migrations, so version changes rely on migrations given to the
    // builder or on destructive recreation.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final FileDao fileDao() {
    // Fast path without locking; the re-check under the lock ensures two racing callers still
    // share one FileDao_Impl.
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }
}
