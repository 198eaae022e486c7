/*
 * Room database implementation backing one table, translate_history, and handing out its DAO.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, validates and opens the
 * schema at version 1, and the configured SQLite open helper factory wraps it into the returned
 * helper. onOpen stores the opened database and starts the invalidation tracker, which
 * createInvalidationTracker sets up to watch translate_history. historyDao lazily creates one
 * TranslateHistoryDao_Impl per database instance, and clearAllTables empties the table inside a
 * transaction and then compacts the file.
 */
package com.alvolor.repo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.history.TranslateHistoryDao;
import app.history.TranslateHistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateHistoryDatabase_Impl extends TranslateHistoryDatabase {
  // volatile so that the double-checked locking in historyDao makes a fully built DAO visible to
  // other threads.
  private volatile TranslateHistoryDao historyDao;

  @Override
  public TranslateHistoryDao historyDao() {
    // Fast path without a lock; the second null test inside the synchronized block stops two
    // threads that both saw null from creating two DAOs.
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new TranslateHistoryDao_Impl(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables and no views, so only
    // translate_history itself is tracked for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "translate_history");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to Delegate is the schema version; the two strings after the delegate are the
    // identity hash and a legacy hash that RoomOpenHelper compares with the value stored in
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The column types, NOT NULL flags and primary key here must agree with the TableInfo
        // built in onValidateSchema, or a newly created database fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `translate_history` (`srcText` TEXT NOT NULL, `targetText` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the primary key keeps a single row, so recreating the tables
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '58f2756b6bf8d455ab53ff3f83cbae96')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `translate_history`");
        // mCallbacks is null when no callbacks were registered; otherwise each callback hears of
        // the destructive migration after the table is dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored first so that the invalidation tracker setup and the callbacks that follow find
        // mDatabase already set.
        TranslateHistoryDatabase_Impl.this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTranslateHistory = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, type, notNull, primary key position (0 for columns outside the key,
        // 1 for the first key column), default value and created-from; only id has a key position,
        // matching its PRIMARY KEY in createAllTables.
        _columnsTranslateHistory.put("srcText", new TableInfo.Column("srcText", "TEXT", true, 0, null, 1));
        _columnsTranslateHistory.put("targetText", new TableInfo.Column("targetText", "TEXT", true, 0, null, 1));
        _columnsTranslateHistory.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
        _columnsTranslateHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslateHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslateHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTranslateHistory = new TableInfo("translate_history", _columnsTranslateHistory, _foreignKeysTranslateHistory, _indicesTranslateHistory);
        // TableInfo.read describes the table as it exists on disk; any difference in columns,
        // foreign keys or indices gives a false result carrying both descriptions in its message.
        final TableInfo _existingTranslateHistory = TableInfo.read(db, "translate_history");
        if (! _infoTranslateHistory.equals(_existingTranslateHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "translate_history(com.alvolor.repo.TranslateHistory).\n"
                  + " Expected:\n" + _infoTranslateHistory + "\n"
                  + " Found:\n" + _existingTranslateHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "58f2756b6bf8d455ab53ff3f83cbae96", "43a7e9baefa9005b0bed9f799c4e5a1c");
    // The Room callback is attached to the configuration, so creation, validation and migration
    // run through the delegate above when the factory's helper opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // beginTransaction sits inside try so that endTransaction in finally always runs; if
      // setTransactionSuccessful is not reached, the delete is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `translate_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint and VACUUM run after the transaction ends; VACUUM is skipped while the
      // connection is still inside an outer transaction, since SQLite does not allow it there.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations: an empty list here, and an empty set of required specs below.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys the DAO class to the type converters it needs, as reported by TranslateHistoryDao_Impl.
    _typeConvertersMap.put(TranslateHistoryDao.class, TranslateHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
