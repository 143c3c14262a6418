package com.tool.doodle.data.database;

import android.content.Context;
import android.database.Cursor;

import com.tool.doodle.data.database.dao.FileDao;
import com.tool.doodle.data.database.dao.FileDao_Impl;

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

import unnamed.ArrayListBuilder;
import unnamed.ArrayUtils;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.CommonUtils;
import unnamed.DatabaseConfig;
import unnamed.DatabaseHandle;
import unnamed.DatabaseOpenCallback;
import unnamed.DbMigration;
import unnamed.EmptyMaps;
import unnamed.HashSetBuilder;
import unnamed.Lists;
import unnamed.MutableMapBuilder;
import unnamed.SqlDatabase;
import unnamed.SqlOpenHelper;
import unnamed.TableChangeTracker;
import unnamed.TableSchema;

/**
 * Validates the on-disk doodle_files table, clears it and hands out its single DAO.
 */
public final class DoodleDatabase_Impl extends DoodleDatabase {
  public volatile FileDao_Impl _fileDao;

  @Override
  public final SqlOpenHelper createOpenHelper(DatabaseConfig config) {
    // This delegate compares the table found on disk with the expected schema built below.
    final DatabaseOpenCallback _openCallback = new DatabaseOpenCallback(config, new DatabaseOpenCallback.Delegate() {
      @Override
      public final DatabaseOpenCallback.ValidationResult onValidateSchema(DatabaseHandle db) {
        // The expected schema has 17 columns, no foreign keys and no indices. The map capacity
        // matches the column count.
        final HashMap<String, TableSchema.Column> _columnsDoodleFiles = new HashMap<String, TableSchema.Column>(17);
        // id is the only primary-key column, at position 1. Every other column passes 0.
        _columnsDoodleFiles.put("id", new TableSchema.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDoodleFiles.put("file_name", new TableSchema.Column("file_name", "TEXT", true, 0, null, 1));
        _columnsDoodleFiles.put("drawing_data", new TableSchema.Column("drawing_data", "TEXT", true, 0, null, 1));
        _columnsDoodleFiles.put("background_color", new TableSchema.Column("background_color", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("page_count", new TableSchema.Column("page_count", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("current_page_index", new TableSchema.Column("current_page_index", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("file_size", new TableSchema.Column("file_size", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("version", new TableSchema.Column("version", "INTEGER", true, 0, null, 1));
        // app_version, deleted_at, cloud_id and last_sync_at are the only columns declared
        // nullable.
        _columnsDoodleFiles.put("app_version", new TableSchema.Column("app_version", "TEXT", false, 0, null, 1));
        _columnsDoodleFiles.put("created_at", new TableSchema.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("updated_at", new TableSchema.Column("updated_at", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("is_deleted", new TableSchema.Column("is_deleted", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("deleted_at", new TableSchema.Column("deleted_at", "INTEGER", false, 0, null, 1));
        _columnsDoodleFiles.put("is_synced", new TableSchema.Column("is_synced", "INTEGER", true, 0, null, 1));
        _columnsDoodleFiles.put("cloud_id", new TableSchema.Column("cloud_id", "TEXT", false, 0, null, 1));
        _columnsDoodleFiles.put("last_sync_at", new TableSchema.Column("last_sync_at", "INTEGER", false, 0, null, 1));
        _columnsDoodleFiles.put("content_hash", new TableSchema.Column("content_hash", "TEXT", true, 0, null, 1));
        final HashSet<TableSchema.ForeignKey> _foreignKeysDoodleFiles = new HashSet<TableSchema.ForeignKey>(0);
        final HashSet<TableSchema.Index> _indicesDoodleFiles = new HashSet<TableSchema.Index>(0);
        final TableSchema _infoDoodleFiles = new TableSchema(_columnsDoodleFiles, _foreignKeysDoodleFiles, _indicesDoodleFiles);

        // 读取数据库中现有的列
        final Closeable _columnsCursor = (Closeable) db.rawQuery("PRAGMA table_info(`doodle_files`)");
        Map _existingColumns;
        try {
          final Cursor _cursor = (Cursor) _columnsCursor;
          // A result without columns gives an empty map, which cannot equal the 17 expected
          // columns.
          if (_cursor.getColumnCount() <= 0) {
            _existingColumns = EmptyMaps.EMPTY;
          } else {
            final int _nameIndex = _cursor.getColumnIndex("name");
            final int _typeIndex = _cursor.getColumnIndex("type");
            final int _notNullIndex = _cursor.getColumnIndex("notnull");
            final int _pkIndex = _cursor.getColumnIndex("pk");
            final int _defaultValueIndex = _cursor.getColumnIndex("dflt_value");
            final MutableMapBuilder<String, TableSchema.Column> _columns = new MutableMapBuilder<>();
            while (_cursor.moveToNext()) {
              final String _name = _cursor.getString(_nameIndex);
              final String _type = _cursor.getString(_typeIndex);
              final boolean _notNull = _cursor.getInt(_notNullIndex) != 0;
              final int _primaryKeyPosition = _cursor.getInt(_pkIndex);
              final String _defaultValue = _cursor.getString(_defaultValueIndex);
              _columns.put(_name, new TableSchema.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
            }
            // 构建完成后设为只读
            _columns.checkMutable();
            _columns.readOnly = true;
            _existingColumns = _columns;
          }
        } catch (Throwable e) {
          // On failure the cursor is closed with the exception attached and then rethrown. On
          // success it is closed after the block with null.
          CommonUtils.closeFinally(_columnsCursor, e);
          throw e;
        }
        CommonUtils.closeFinally(_columnsCursor, null);

        // 读取数据库中现有的外键
        final Closeable _foreignKeysCursor = (Closeable) db.rawQuery("PRAGMA foreign_key_list(`doodle_files`)");
        HashSetBuilder<TableSchema.ForeignKey> _existingForeignKeys;
        try {
          final Cursor _cursor = (Cursor) _foreignKeysCursor;
          final int _idIndex = _cursor.getColumnIndex("id");
          final int _seqIndex = _cursor.getColumnIndex("seq");
          final int _tableIndex = _cursor.getColumnIndex("table");
          final int _onDeleteIndex = _cursor.getColumnIndex("on_delete");
          final int _onUpdateIndex = _cursor.getColumnIndex("on_update");
          final int _refIdIndex = _cursor.getColumnIndex("id");
          final int _refSeqIndex = _cursor.getColumnIndex("seq");
          final int _fromIndex = _cursor.getColumnIndex("from");
          final int _toIndex = _cursor.getColumnIndex("to");
          // The first pass collects every from/to pair with its key id and seq.
          final ArrayListBuilder<TableSchema.ForeignKeyRef> _refs = new ArrayListBuilder<>();
          while (_cursor.moveToNext()) {
            final int _refId = _cursor.getInt(_refIdIndex);
            final int _refSeq = _cursor.getInt(_refSeqIndex);
            final String _from = _cursor.getString(_fromIndex);
            final String _to = _cursor.getString(_toIndex);
            _refs.add(new TableSchema.ForeignKeyRef(_from, _to, _refId, _refSeq));
          }
          Lists.build(_refs);
          // 按顺序排列外键引用
          final Iterable _sortedRefs;
          // Zero or one ref needs no sorting. Longer lists are sorted by the refs' natural order
          // so column lists come out in a stable order.
          if (_refs.getSize() <= 1) {
            _sortedRefs = CollectionUtils.toList(_refs);
          } else {
            final Comparable[] _array = (Comparable[]) _refs.toArray(new Comparable[0]);
            if (_array.length > 1) {
              Arrays.sort(_array);
            }
            _sortedRefs = ArrayUtils.asList(_array);
          }
          // This rewinds before the first row so the second pass rereads the same rows.
          _cursor.moveToPosition(-1);
          _existingForeignKeys = new HashSetBuilder<>();
          while (_cursor.moveToNext()) {
            // Only the seq 0 row builds a ForeignKey, so each key is added once with all of its
            // pairs gathered by id. For example, key id 0 with rows at seq 0 and seq 1 yields one
            // ForeignKey with two from columns and two to columns.
            if (_cursor.getInt(_seqIndex) != 0) {
              continue;
            }
            final int _id = _cursor.getInt(_idIndex);
            final ArrayList<String> _fromColumns = new ArrayList<>();
            final ArrayList<String> _toColumns = new ArrayList<>();
            final ArrayList<TableSchema.ForeignKeyRef> _matchingRefs = new ArrayList<>();
            for (Object _item : _sortedRefs) {
              if (((TableSchema.ForeignKeyRef) _item).id == _id) {
                _matchingRefs.add((TableSchema.ForeignKeyRef) _item);
              }
            }
            for (TableSchema.ForeignKeyRef _ref : _matchingRefs) {
              _fromColumns.add(_ref.fromColumn);
              _toColumns.add(_ref.toColumn);
            }
            final String _table = _cursor.getString(_tableIndex);
            final String _onDelete = _cursor.getString(_onDeleteIndex);
            final String _onUpdate = _cursor.getString(_onUpdateIndex);
            _existingForeignKeys.add(new TableSchema.ForeignKey(_table, _onDelete, _onUpdate, _fromColumns, _toColumns));
          }
          CommonUtils.buildSet(_existingForeignKeys);
        } catch (Throwable e) {
          CommonUtils.closeFinally(_foreignKeysCursor, e);
          throw e;
        }
        CommonUtils.closeFinally(_foreignKeysCursor, null);

        // 读取数据库中现有的索引，无法读取时为 null
        final Closeable _indicesCursor = (Closeable) db.rawQuery("PRAGMA index_list(`doodle_files`)");
        HashSetBuilder<TableSchema.Index> _existingIndices;
        try {
          final Cursor _cursor = (Cursor) _indicesCursor;
          final int _nameIndex = _cursor.getColumnIndex("name");
          final int _originIndex = _cursor.getColumnIndex("origin");
          final int _uniqueIndex = _cursor.getColumnIndex("unique");
          // If any of name, origin or unique is absent, the index set stays null.
          if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
            _existingIndices = null;
          } else {
            _existingIndices = new HashSetBuilder<>();
            while (_cursor.moveToNext()) {
              // Only indexes with origin "c" (made by CREATE INDEX) are compared. Indexes created
              // for UNIQUE or PRIMARY KEY constraints are skipped.
              if (!Checks.areEqual("c", _cursor.getString(_originIndex))) {
                continue;
              }
              final String _indexName = _cursor.getString(_nameIndex);
              final boolean _unique = _cursor.getInt(_uniqueIndex) == 1;
              // index_xinfo lists both key and auxiliary columns of the named index.
              final Closeable _indexInfoCursor = (Closeable) db.rawQuery("PRAGMA index_xinfo(`" + _indexName + "`)");
              TableSchema.Index _index;
              try {
                final Cursor _infoCursor = (Cursor) _indexInfoCursor;
                final int _seqnoIndex = _infoCursor.getColumnIndex("seqno");
                final int _cidIndex = _infoCursor.getColumnIndex("cid");
                final int _columnNameIndex = _infoCursor.getColumnIndex("name");
                final int _descIndex = _infoCursor.getColumnIndex("desc");
                if (_seqnoIndex == -1 || _cidIndex == -1 || _columnNameIndex == -1
                        || _descIndex == -1) {
                  _index = null;
                } else {
                  // TreeMaps keyed by seqno keep columns and sort orders in index position,
                  // whatever order the rows arrive in.
                  final TreeMap<Integer, String> _columnsMap = new TreeMap<>();
                  final TreeMap<Integer, String> _ordersMap = new TreeMap<>();
                  while (_infoCursor.moveToNext()) {
                    // A negative cid marks the rowid or an expression rather than a table column,
                    // so those entries are dropped.
                    if (_infoCursor.getInt(_cidIndex) < 0) {
                      continue;
                    }
                    final int _seqno = _infoCursor.getInt(_seqnoIndex);
                    final String _columnName = _infoCursor.getString(_columnNameIndex);
                    // Any positive desc value maps to "DESC". For example, desc 1 gives "DESC" and
                    // desc 0 gives "ASC".
                    final String _order = _infoCursor.getInt(_descIndex) > 0 ? "DESC" : "ASC";
                    _columnsMap.put(_seqno, _columnName);
                    _ordersMap.put(_seqno, _order);
                  }
                  final List _columns = CollectionUtils.toList(_columnsMap.values());
                  final List _orders = CollectionUtils.toList(_ordersMap.values());
                  _index = new TableSchema.Index(_indexName, _unique, _columns, _orders);
                }
              } catch (Throwable e) {
                CommonUtils.closeFinally(_indexInfoCursor, e);
                throw e;
              }
              CommonUtils.closeFinally(_indexInfoCursor, null);
              // One unreadable index discards the whole index set and stops the scan.
              if (_index == null) {
                _existingIndices = null;
                break;
              }
              _existingIndices.add(_index);
            }
            if (_existingIndices != null) {
              CommonUtils.buildSet(_existingIndices);
            }
          }
        } catch (Throwable e) {
          CommonUtils.closeFinally(_indicesCursor, e);
          throw e;
        }
        CommonUtils.closeFinally(_indicesCursor, null);

        final TableSchema _existingDoodleFiles = new TableSchema(_existingColumns, _existingForeignKeys, _existingIndices);
        // Any difference returns a failed result naming the entity, with both the expected and the
        // found schema in the message.
        if (!_infoDoodleFiles.equals(_existingDoodleFiles)) {
          return new DatabaseOpenCallback.ValidationResult(false, "doodle_files(com.tool.doodle.data.database.entity.FileEntity).\n"
                  + " Expected:\n" + _infoDoodleFiles + "\n"
                  + " Found:\n" + _existingDoodleFiles);
        }
        return new DatabaseOpenCallback.ValidationResult(true, null);
      }
    });
    final Context _context = config.context;
    final SqlOpenHelper.Configuration _sqliteConfig = new SqlOpenHelper.Configuration(_context, config.name, _openCallback);
    return config.openHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final TableChangeTracker createInvalidationTracker() {
    // Only doodle_files is observed, and both maps are empty.
    return new TableChangeTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "doodle_files");
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final SqlDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction. endTransaction sits in finally so the transaction is
      // closed even if the DELETE throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `doodle_files`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps run after endTransaction because SQLite refuses VACUUM inside a transaction.
      // The checkpoint flushes the WAL first, and VACUUM runs only when WAL is off.
      _db.rawQuery("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.isWriteAheadLoggingEnabled()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // FileDao needs no type converters.
    _typeConvertersMap.put(FileDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<DbMigration> getAutoMigrations(
      Map<Class<Object>, Object> autoMigrationSpecs) {
    // There are no auto migrations, so an empty list is returned.
    return Arrays.asList(new DbMigration[0]);
  }

  @Override
  public final FileDao fileDao() {
    // _fileDao is volatile, so this unlocked fast path only sees a fully constructed DAO.
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        // The re-check under the lock keeps a single FileDao_Impl per database instance.
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }
}
