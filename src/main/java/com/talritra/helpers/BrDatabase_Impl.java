/*
 * Implements a Room database with one table, br_history, and lazily builds its single HistoryDao.
 * createOpenHelper supplies the callbacks RoomOpenHelper runs when the file is opened: create the
 * table and the identity row on first creation, drop the table and notify callbacks on destructive
 * migration, and compare the live table with the expected columns during validation. onOpen stores
 * the opened database and starts invalidation tracking for br_history, which has no shadow tables
 * or views. No auto-migrations are declared.
 */
package com.talritra.helpers;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import app.book.helpers.HistoryDao;
import app.book.helpers.HistoryDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrDatabase_Impl extends BrDatabase {
  /**
   * volatile so the double-checked locking in historyDao publishes a fully constructed DAO to
   * other threads.
   */
  private volatile HistoryDao _historyDao;

  /**
   * Only br_history is tracked; the two empty maps mean there are no FTS shadow tables and no
   * views to map onto base tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "br_history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // Version 1 is passed to the Delegate; the first hash string after the delegate equals the one
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The composite primary key allows one row per title and author pair; publishDate,
        // description and about_author are the only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `br_history` (`title` TEXT NOT NULL, `author` TEXT NOT NULL, `category` TEXT NOT NULL, `date` INTEGER NOT NULL, `pageCount` TEXT NOT NULL, `words` TEXT NOT NULL, `lastPage` INTEGER NOT NULL, `bookPath` TEXT NOT NULL, `coverImage` TEXT NOT NULL, `publishDate` TEXT, `description` TEXT, `about_author` TEXT, `highlightData` TEXT NOT NULL, `translatedWords` TEXT NOT NULL, PRIMARY KEY(`title`, `author`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row at the fixed id, overwriting any earlier
        // hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '844bda60448df372917c8af65b7e9d99')");
      }

      // Used for destructive migration: br_history is dropped and each registered callback
      // receives onDestructiveMigration; room_master_table is not dropped here.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `br_history`");
        if (BrDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BrDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BrDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (BrDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BrDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BrDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // The order matters: the database is stored first, then the invalidation tracker is
      // initialised on it, and only after that do registered callbacks see onOpen.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        BrDatabase_Impl.this.mDatabase = db;
        BrDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (BrDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = BrDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            BrDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // FTS sync triggers are dropped before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Builds the expected TableInfo and compares it with what TableInfo.read finds in the file;
      // on a mismatch it returns an invalid result whose message holds both descriptions.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(14);
        // The boolean must agree with NOT NULL in the CREATE statement, and the number after it is
        // the column's place in the primary key: 1 for title, 2 for author, 0 for columns outside
        // the key.
        _columnsHistory.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
        _columnsHistory.put("author", new TableInfo.Column("author", "TEXT", true, 2, null, 1));
        _columnsHistory.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("pageCount", new TableInfo.Column("pageCount", "TEXT", true, 0, null, 1));
        _columnsHistory.put("words", new TableInfo.Column("words", "TEXT", true, 0, null, 1));
        _columnsHistory.put("lastPage", new TableInfo.Column("lastPage", "INTEGER", true, 0, null, 1));
        _columnsHistory.put("bookPath", new TableInfo.Column("bookPath", "TEXT", true, 0, null, 1));
        _columnsHistory.put("coverImage", new TableInfo.Column("coverImage", "TEXT", true, 0, null, 1));
        _columnsHistory.put("publishDate", new TableInfo.Column("publishDate", "TEXT", false, 0, null, 1));
        _columnsHistory.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsHistory.put("about_author", new TableInfo.Column("about_author", "TEXT", false, 0, null, 1));
        _columnsHistory.put("highlightData", new TableInfo.Column("highlightData", "TEXT", true, 0, null, 1));
        _columnsHistory.put("translatedWords", new TableInfo.Column("translatedWords", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("br_history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "br_history");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "br_history(com.talritra.model.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "844bda60448df372917c8af65b7e9d99", "8496ccf1b41b92e015f1518de4f0a210");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _db = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _db;
  }

  /**
   * No auto-migrations exist, so the spec map is not read and an empty list is returned.
   */
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecs;
  }

  /**
   * Registers HistoryDao with the class list HistoryDaoImpl.emptyClassList returns.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, HistoryDaoImpl.emptyClassList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unsynchronised read avoids the lock once the DAO exists, and the
   * re-check inside synchronized(this) ensures only one HistoryDaoImpl is built even when threads
   * race.
   */
  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }
}
