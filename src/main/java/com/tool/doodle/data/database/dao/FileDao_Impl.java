/*
 * Stores, changes and reads rows of the doodle_files table as FileEntity objects through Room. The
 * constructor builds every write statement once against the shared RoomDatabase; each suspend
 * method then wraps its work in a Callable that CoroutinesRoom.execute runs and completes through
 * the given Continuation. Writes run between beginTransaction and endTransaction, so a statement
 * that throws leaves nothing committed. Reads acquire a RoomSQLiteQuery, run it with a
 * cancellation signal, and map each cursor row into a FileEntity by column name. Soft deletion
 * sets a flag and a timestamp on the row; getAllFiles and getFileByContentHash skip flagged rows,
 * and the other reads do not.
 */
package com.tool.doodle.data.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.tool.doodle.data.database.entity.FileEntity;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Silences unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl implements FileDao {
  // The shared database. Every adapter and shared statement below is bound to it, and every
  // transaction and query goes through it.
  private final RoomDatabase __db;

  // Used by insert. OR ABORT means a row whose id already exists makes the insert throw and the
  // transaction roll back.
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity;

  // Used by insertIgnore. OR IGNORE means a conflicting row is left as it is and nothing is
  // written.
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity_1;

  // Used by insertAll. OR REPLACE means an existing row with the same id is removed and the new
  // row written in its place.
  private final EntityInsertionAdapter<FileEntity> __insertionAdapterOfFileEntity_2;

  // Used by update. It writes every column of the row whose id matches the entity.
  private final EntityDeletionOrUpdateAdapter<FileEntity> __updateAdapterOfFileEntity;

  // The four shared statements each hold one fixed SQL text. They are handed out by acquire and
  // must come back through release after each call.
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  private final SharedSQLiteStatement __preparedStmtOfRestoreFile;

  private final SharedSQLiteStatement __preparedStmtOfHardDelete;

  private final SharedSQLiteStatement __preparedStmtOfCleanupExpiredDeletes;

  // Only builds the adapters and statements. No SQL runs until one of the methods below has its
  // Callable executed.
  public FileDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileEntity = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks a new rowid. For example, a
        // FileEntity with id 0 gets a fresh id, while one with id 7 is written as 7.
        return "INSERT OR ABORT INTO `doodle_files` (`id`,`file_name`,`drawing_data`,`background_color`,`page_count`,`current_page_index`,`file_size`,`version`,`app_version`,`created_at`,`updated_at`,`is_deleted`,`deleted_at`,`is_synced`,`cloud_id`,`last_sync_at`,`content_hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FileEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFileName());
        statement.bindString(3, entity.getDrawingData());
        statement.bindLong(4, entity.getBackgroundColor());
        statement.bindLong(5, entity.getPageCount());
        statement.bindLong(6, entity.getCurrentPageIndex());
        statement.bindLong(7, entity.getFileSize());
        statement.bindLong(8, entity.getVersion());
        // app_version, deleted_at, cloud_id and last_sync_at are nullable and get an explicit
        // NULL. The other text columns are bound with bindString directly.
        if (entity.getAppVersion() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAppVersion());
        }
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindLong(11, entity.getUpdatedAt());
        // Booleans are stored as 1 or 0. Readers turn any non-zero value back into true.
        final int _tmp12 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp12);
        if (entity.getDeletedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeletedAt());
        }
        final int _tmp14 = entity.isSynced() ? 1 : 0;
        statement.bindLong(14, _tmp14);
        if (entity.getCloudId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCloudId());
        }
        if (entity.getLastSyncAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLastSyncAt());
        }
        statement.bindString(17, entity.getContentHash());
      }
    };
    this.__insertionAdapterOfFileEntity_1 = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list as the ABORT adapter. On a conflict the row is skipped and no exception
        // is raised.
        return "INSERT OR IGNORE INTO `doodle_files` (`id`,`file_name`,`drawing_data`,`background_color`,`page_count`,`current_page_index`,`file_size`,`version`,`app_version`,`created_at`,`updated_at`,`is_deleted`,`deleted_at`,`is_synced`,`cloud_id`,`last_sync_at`,`content_hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FileEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFileName());
        statement.bindString(3, entity.getDrawingData());
        statement.bindLong(4, entity.getBackgroundColor());
        statement.bindLong(5, entity.getPageCount());
        statement.bindLong(6, entity.getCurrentPageIndex());
        statement.bindLong(7, entity.getFileSize());
        statement.bindLong(8, entity.getVersion());
        if (entity.getAppVersion() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAppVersion());
        }
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindLong(11, entity.getUpdatedAt());
        final int _tmp12 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp12);
        if (entity.getDeletedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeletedAt());
        }
        final int _tmp14 = entity.isSynced() ? 1 : 0;
        statement.bindLong(14, _tmp14);
        if (entity.getCloudId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCloudId());
        }
        if (entity.getLastSyncAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLastSyncAt());
        }
        statement.bindString(17, entity.getContentHash());
      }
    };
    this.__insertionAdapterOfFileEntity_2 = new EntityInsertionAdapter<FileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflicting id, SQLite deletes the old row and inserts this one, so every stored
        // column takes the new values.
        return "INSERT OR REPLACE INTO `doodle_files` (`id`,`file_name`,`drawing_data`,`background_color`,`page_count`,`current_page_index`,`file_size`,`version`,`app_version`,`created_at`,`updated_at`,`is_deleted`,`deleted_at`,`is_synced`,`cloud_id`,`last_sync_at`,`content_hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FileEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFileName());
        statement.bindString(3, entity.getDrawingData());
        statement.bindLong(4, entity.getBackgroundColor());
        statement.bindLong(5, entity.getPageCount());
        statement.bindLong(6, entity.getCurrentPageIndex());
        statement.bindLong(7, entity.getFileSize());
        statement.bindLong(8, entity.getVersion());
        if (entity.getAppVersion() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAppVersion());
        }
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindLong(11, entity.getUpdatedAt());
        final int _tmp12 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp12);
        if (entity.getDeletedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeletedAt());
        }
        final int _tmp14 = entity.isSynced() ? 1 : 0;
        statement.bindLong(14, _tmp14);
        if (entity.getCloudId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCloudId());
        }
        if (entity.getLastSyncAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLastSyncAt());
        }
        statement.bindString(17, entity.getContentHash());
      }
    };
    this.__updateAdapterOfFileEntity = new EntityDeletionOrUpdateAdapter<FileEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sets every column, id included, on the row chosen by the WHERE id = ? at the end.
        return "UPDATE OR ABORT `doodle_files` SET `id` = ?,`file_name` = ?,`drawing_data` = ?,`background_color` = ?,`page_count` = ?,`current_page_index` = ?,`file_size` = ?,`version` = ?,`app_version` = ?,`created_at` = ?,`updated_at` = ?,`is_deleted` = ?,`deleted_at` = ?,`is_synced` = ?,`cloud_id` = ?,`last_sync_at` = ?,`content_hash` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final FileEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFileName());
        statement.bindString(3, entity.getDrawingData());
        statement.bindLong(4, entity.getBackgroundColor());
        statement.bindLong(5, entity.getPageCount());
        statement.bindLong(6, entity.getCurrentPageIndex());
        statement.bindLong(7, entity.getFileSize());
        statement.bindLong(8, entity.getVersion());
        if (entity.getAppVersion() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getAppVersion());
        }
        statement.bindLong(10, entity.getCreatedAt());
        statement.bindLong(11, entity.getUpdatedAt());
        final int _tmp12 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(12, _tmp12);
        if (entity.getDeletedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getDeletedAt());
        }
        final int _tmp14 = entity.isSynced() ? 1 : 0;
        statement.bindLong(14, _tmp14);
        if (entity.getCloudId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCloudId());
        }
        if (entity.getLastSyncAt() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLastSyncAt());
        }
        statement.bindString(17, entity.getContentHash());
        // The 18th parameter fills the WHERE clause with the entity's own id. If no row has that
        // id, nothing changes and no error is raised.
        statement.bindLong(18, entity.getId());
      }
    };
    // Marks a row as deleted and records when. The row itself stays in the table.
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE doodle_files SET is_deleted = 1, deleted_at = ? WHERE id = ?";
        return _query;
      }
    };
    // Undoes a soft delete by clearing both the flag and the timestamp.
    this.__preparedStmtOfRestoreFile = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE doodle_files SET is_deleted = 0, deleted_at = NULL WHERE id = ?";
        return _query;
      }
    };
    // Removes the row whatever its deleted flag is.
    this.__preparedStmtOfHardDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM doodle_files WHERE id = ?";
        return _query;
      }
    };
    // Removes only rows that are flagged, have a timestamp, and whose timestamp is strictly
    // earlier than the bound time.
    this.__preparedStmtOfCleanupExpiredDeletes = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM doodle_files WHERE is_deleted = 1 AND deleted_at IS NOT NULL AND deleted_at < ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FileEntity file, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is only reached if the insert returns normally. endTransaction
        // in finally then commits, or rolls back after an exception.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFileEntity.insertAndReturnId(file);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertIgnore(final FileEntity file, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfFileEntity_1.insertAndReturnId(file);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final FileEntity file, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfFileEntity.handle(file);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<FileEntity> files, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFileEntity_2.insert(files);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final FileEntity file, final Continuation<? super Unit> $completion) {
    return FileDao.DefaultImpls.upsert(FileDao_Impl.this, file, $completion);
  }

  @Override
  public Object softDelete(final long id, final long deletedAt, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement. It goes back through release in the
        // outer finally, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
        int _argIndex = 1;
        // deletedAt is bound to parameter 1 because its placeholder comes first in the SQL.
        // Swapping the two binds would write the id as the timestamp.
        _stmt.bindLong(_argIndex, deletedAt);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSoftDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object restoreFile(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreFile.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRestoreFile.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object hardDelete(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHardDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfHardDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object cleanupExpiredDeletes(final long expiryTime, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanupExpiredDeletes.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, expiryTime);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCleanupExpiredDeletes.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFiles(final Continuation<? super List<FileEntity>> $completion) {
    final String _sql = "SELECT * FROM doodle_files WHERE is_deleted = 0 ORDER BY created_at DESC";
    // The second argument is 0 because the SQL has no parameters to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine also cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument is the in-transaction flag of CoroutinesRoom.execute, so this read runs
    // without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileEntity>>() {
      @Override
      @NonNull
      public List<FileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query by name, so the column order that SELECT
          // * returns does not matter. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDrawingData = CursorUtil.getColumnIndexOrThrow(_cursor, "drawing_data");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
          final int _cursorIndexOfCurrentPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page_index");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
          final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
          // The list is sized from the cursor's row count before the rows are read.
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpDrawingData;
            _tmpDrawingData = _cursor.getString(_cursorIndexOfDrawingData);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpCurrentPageIndex;
            _tmpCurrentPageIndex = _cursor.getInt(_cursorIndexOfCurrentPageIndex);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpAppVersion;
            // Nullable columns are checked with isNull first, so a SQL NULL becomes a Java null
            // rather than a number or empty value.
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsDeleted;
            // Any non-zero stored value reads back as true, matching the 1 and 0 that the bind
            // methods write.
            final int _tmp_isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_isDeleted != 0;
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final boolean _tmpIsSynced;
            final int _tmp_isSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_isSynced != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final String _tmpContentHash;
            _tmpContentHash = _cursor.getString(_cursorIndexOfContentHash);
            // Arguments follow FileEntity's constructor order, which matches the column order used
            // by the adapters.
            _item = new FileEntity(_tmpId, _tmpFileName, _tmpDrawingData, _tmpBackgroundColor, _tmpPageCount, _tmpCurrentPageIndex, _tmpFileSize, _tmpVersion, _tmpAppVersion, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsDeleted, _tmpDeletedAt, _tmpIsSynced, _tmpCloudId, _tmpLastSyncAt, _tmpContentHash);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released whether mapping succeeds or throws. Each
          // RoomSQLiteQuery acquired for a call is released exactly once.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllFilesIncludingDeleted(final Continuation<? super List<FileEntity>> $completion) {
    final String _sql = "SELECT * FROM doodle_files ORDER BY created_at DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileEntity>>() {
      @Override
      @NonNull
      public List<FileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDrawingData = CursorUtil.getColumnIndexOrThrow(_cursor, "drawing_data");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
          final int _cursorIndexOfCurrentPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page_index");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
          final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
          final List<FileEntity> _result = new ArrayList<FileEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FileEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpDrawingData;
            _tmpDrawingData = _cursor.getString(_cursorIndexOfDrawingData);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpCurrentPageIndex;
            _tmpCurrentPageIndex = _cursor.getInt(_cursorIndexOfCurrentPageIndex);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsDeleted;
            final int _tmp_isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_isDeleted != 0;
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final boolean _tmpIsSynced;
            final int _tmp_isSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_isSynced != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final String _tmpContentHash;
            _tmpContentHash = _cursor.getString(_cursorIndexOfContentHash);
            _item = new FileEntity(_tmpId, _tmpFileName, _tmpDrawingData, _tmpBackgroundColor, _tmpPageCount, _tmpCurrentPageIndex, _tmpFileSize, _tmpVersion, _tmpAppVersion, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsDeleted, _tmpDeletedAt, _tmpIsSynced, _tmpCloudId, _tmpLastSyncAt, _tmpContentHash);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFileById(final long id, final Continuation<? super FileEntity> $completion) {
    final String _sql = "SELECT * FROM doodle_files WHERE id = ?";
    // One argument slot for the id, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FileEntity>() {
      @Override
      @Nullable
      public FileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDrawingData = CursorUtil.getColumnIndexOrThrow(_cursor, "drawing_data");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
          final int _cursorIndexOfCurrentPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page_index");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
          final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
          final FileEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch. Since id
          // is matched exactly, at most the first row is read.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpDrawingData;
            _tmpDrawingData = _cursor.getString(_cursorIndexOfDrawingData);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpCurrentPageIndex;
            _tmpCurrentPageIndex = _cursor.getInt(_cursorIndexOfCurrentPageIndex);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsDeleted;
            final int _tmp_isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_isDeleted != 0;
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final boolean _tmpIsSynced;
            final int _tmp_isSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_isSynced != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final String _tmpContentHash;
            _tmpContentHash = _cursor.getString(_cursorIndexOfContentHash);
            _result = new FileEntity(_tmpId, _tmpFileName, _tmpDrawingData, _tmpBackgroundColor, _tmpPageCount, _tmpCurrentPageIndex, _tmpFileSize, _tmpVersion, _tmpAppVersion, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsDeleted, _tmpDeletedAt, _tmpIsSynced, _tmpCloudId, _tmpLastSyncAt, _tmpContentHash);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object exists(final long id, final Continuation<? super Boolean> $completion) {
    final String _sql = "SELECT EXISTS(SELECT 1 FROM doodle_files WHERE id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            // SELECT EXISTS always yields one row holding 0 or 1, read from column 0 and turned
            // into a Boolean.
            final int _tmp = _cursor.getInt(0);
            _result = _tmp != 0;
          } else {
            // Reached only if the cursor had no row at all, which is then treated as absent.
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getFileByContentHash(final String hash, final Continuation<? super FileEntity> $completion) {
    final String _sql = "SELECT * FROM doodle_files WHERE content_hash = ? AND is_deleted = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The hash is bound as text into the only parameter.
    _statement.bindString(_argIndex, hash);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FileEntity>() {
      @Override
      @Nullable
      public FileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfDrawingData = CursorUtil.getColumnIndexOrThrow(_cursor, "drawing_data");
          final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "page_count");
          final int _cursorIndexOfCurrentPageIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "current_page_index");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_deleted");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "is_synced");
          final int _cursorIndexOfCloudId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloud_id");
          final int _cursorIndexOfLastSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_sync_at");
          final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
          final FileEntity _result;
          // No match gives null. A row that is only soft-deleted also counts as no match here.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFileName;
            _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            final String _tmpDrawingData;
            _tmpDrawingData = _cursor.getString(_cursorIndexOfDrawingData);
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            final int _tmpPageCount;
            _tmpPageCount = _cursor.getInt(_cursorIndexOfPageCount);
            final int _tmpCurrentPageIndex;
            _tmpCurrentPageIndex = _cursor.getInt(_cursorIndexOfCurrentPageIndex);
            final long _tmpFileSize;
            _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            final boolean _tmpIsDeleted;
            final int _tmp_isDeleted = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_isDeleted != 0;
            final Long _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getLong(_cursorIndexOfDeletedAt);
            }
            final boolean _tmpIsSynced;
            final int _tmp_isSynced = _cursor.getInt(_cursorIndexOfIsSynced);
            _tmpIsSynced = _tmp_isSynced != 0;
            final String _tmpCloudId;
            if (_cursor.isNull(_cursorIndexOfCloudId)) {
              _tmpCloudId = null;
            } else {
              _tmpCloudId = _cursor.getString(_cursorIndexOfCloudId);
            }
            final Long _tmpLastSyncAt;
            if (_cursor.isNull(_cursorIndexOfLastSyncAt)) {
              _tmpLastSyncAt = null;
            } else {
              _tmpLastSyncAt = _cursor.getLong(_cursorIndexOfLastSyncAt);
            }
            final String _tmpContentHash;
            _tmpContentHash = _cursor.getString(_cursorIndexOfContentHash);
            _result = new FileEntity(_tmpId, _tmpFileName, _tmpDrawingData, _tmpBackgroundColor, _tmpPageCount, _tmpCurrentPageIndex, _tmpFileSize, _tmpVersion, _tmpAppVersion, _tmpCreatedAt, _tmpUpdatedAt, _tmpIsDeleted, _tmpDeletedAt, _tmpIsSynced, _tmpCloudId, _tmpLastSyncAt, _tmpContentHash);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
