/*
 * Sets up the local Room database, version 3, behind `UserInfoDB`, with three tables: user info,
 * conversations and messages. `createOpenHelper` supplies the delegate that SQLite opening runs
 * through. That delegate creates or drops the tables, checks the schema against the expected
 * columns, and forwards lifecycle events to registered callbacks. The same three table names feed
 * the invalidation tracker and `clearAllTables`. Each DAO is built lazily, once per database
 * object, and shares this instance.
 */
package com.welletia.helper.local;

import androidx.room.util.TableInfo;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDB_Impl extends UserInfoDB {
  // These fields are `volatile` so the double-checked locking in the DAO getters publishes a fully
  // built DAO to other threads.
  private volatile UserInfoDao _userInfoDao;

  private volatile ConversationDao _conversationDao;

  private volatile MessageDao _messageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's argument 3 is the schema version that stored databases are compared against.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // `IF NOT EXISTS` lets this run without failing on tables already present. Here `id` is a
        // plain integer primary key, so the caller supplies it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ai_instructor_user_info` (`profileImage` TEXT, `name` TEXT, `nativeLanguage` TEXT NOT NULL, `targetLanguage` TEXT NOT NULL, `correctionLevel` TEXT NOT NULL, `mistakeExplanation` TEXT NOT NULL, `translateToNative` INTEGER NOT NULL, `allowInstructorToMessage` INTEGER NOT NULL, `aiExperienceTimes` INTEGER NOT NULL, `token` TEXT, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `conversation` (`conversationId` INTEGER NOT NULL, `instructor` TEXT NOT NULL, `lastMessage` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`conversationId`))");
        // Unlike the other two tables, `messages` lets SQLite assign `id` via `AUTOINCREMENT`. It
        // has no foreign key to `conversation`, so deleting a conversation leaves its messages in
        // place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`conversationId` INTEGER NOT NULL, `msg` TEXT NOT NULL, `messageType` TEXT NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity string stored here, in row id 42, must stay equal to the first string
        // passed to `RoomOpenHelper` at the end of the delegate. Room compares the two when it
        // opens the database.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e6b0131246fbcd139b1af113381bb18c')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs when the open helper rebuilds the schema instead of migrating. Registered callbacks
        // hear of the data loss only after all three tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `ai_instructor_user_info`");
        db.execSQL("DROP TABLE IF EXISTS `conversation`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // `mDatabase` is set and the invalidation tracker is initialised before user callbacks
        // run, so a callback's onOpen already sees a working database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The expected shape of each table is built from `TableInfo.Column` entries. These give
        // name, type, not-null flag, primary-key position (0 means not a key), default and source,
        // and are compared with what `TableInfo.read` finds in the file.
        final HashMap<String, TableInfo.Column> _columnsAiInstructorUserInfo = new HashMap<String, TableInfo.Column>(11);
        _columnsAiInstructorUserInfo.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsAiInstructorUserInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAiInstructorUserInfo.put("nativeLanguage", new TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, 1));
        _columnsAiInstructorUserInfo.put("targetLanguage", new TableInfo.Column("targetLanguage", "TEXT", true, 0, null, 1));
        _columnsAiInstructorUserInfo.put("correctionLevel", new TableInfo.Column("correctionLevel", "TEXT", true, 0, null, 1));
        _columnsAiInstructorUserInfo.put("mistakeExplanation", new TableInfo.Column("mistakeExplanation", "TEXT", true, 0, null, 1));
        _columnsAiInstructorUserInfo.put("translateToNative", new TableInfo.Column("translateToNative", "INTEGER", true, 0, null, 1));
        _columnsAiInstructorUserInfo.put("allowInstructorToMessage", new TableInfo.Column("allowInstructorToMessage", "INTEGER", true, 0, null, 1));
        _columnsAiInstructorUserInfo.put("aiExperienceTimes", new TableInfo.Column("aiExperienceTimes", "INTEGER", true, 0, null, 1));
        _columnsAiInstructorUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
        // `id` is the only column with primary-key position 1, which matches `PRIMARY KEY(id)` in
        // `createAllTables`.
        _columnsAiInstructorUserInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAiInstructorUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAiInstructorUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAiInstructorUserInfo = new TableInfo("ai_instructor_user_info", _columnsAiInstructorUserInfo, _foreignKeysAiInstructorUserInfo, _indicesAiInstructorUserInfo);
        final TableInfo _existingAiInstructorUserInfo = TableInfo.read(db, "ai_instructor_user_info");
        // The check stops at the first table that differs, so `conversation` and `messages` are
        // not examined if this one fails. The message holds both the expected and the found
        // description.
        if (!_infoAiInstructorUserInfo.equals(_existingAiInstructorUserInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ai_instructor_user_info(com.welletia.model.UserInfo).\n"
                  + " Expected:\n" + _infoAiInstructorUserInfo + "\n"
                  + " Found:\n" + _existingAiInstructorUserInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsConversation = new HashMap<String, TableInfo.Column>(4);
        _columnsConversation.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 1, null, 1));
        _columnsConversation.put("instructor", new TableInfo.Column("instructor", "TEXT", true, 0, null, 1));
        _columnsConversation.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
        _columnsConversation.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversation = new TableInfo("conversation", _columnsConversation, _foreignKeysConversation, _indicesConversation);
        final TableInfo _existingConversation = TableInfo.read(db, "conversation");
        if (!_infoConversation.equals(_existingConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "conversation(com.welletia.model.Conversation).\n"
                  + " Expected:\n" + _infoConversation + "\n"
                  + " Found:\n" + _existingConversation);
        }
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(5);
        _columnsMessages.put("conversationId", new TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("msg", new TableInfo.Column("msg", "TEXT", true, 0, null, 1));
        _columnsMessages.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, 1));
        _columnsMessages.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(db, "messages");
        if (!_infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.welletia.model.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Reached only when all three tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e6b0131246fbcd139b1af113381bb18c", "6bc44868fe9c3915ae27e55a3101b7e1");
    // The database file name and the delegate above go into the SQLite configuration.
    // `config.sqliteOpenHelperFactory` then builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, because the deletes and the `VACUUM` below do
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. If any of them throws, `setTransactionSuccessful`
      // is skipped and the transaction rolls back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ai_instructor_user_info`");
      _db.execSQL("DELETE FROM `conversation`");
      _db.execSQL("DELETE FROM `messages`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even after a failed delete. After the transaction ends, a full WAL checkpoint
      // runs, and its cursor is closed at once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses `VACUUM` inside a transaction, so it runs only when no outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are declared, so the tracker watches just the three named base
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ai_instructor_user_info","conversation","messages");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO's required type converters, keyed by the DAO interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Both this set and the list below are empty, so no automatic migrations are registered.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserInfoDao getInstructorDao() {
    // The first read avoids locking once the DAO exists. The second check inside
    // `synchronized(this)` keeps two racing threads from each building a `UserInfoDao_Impl`. The
    // conversation and message getters below follow the same pattern.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public ConversationDao getConversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
