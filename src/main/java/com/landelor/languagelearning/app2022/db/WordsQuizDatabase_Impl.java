/*
 * Creates, opens, checks and empties the SQLite database behind WordsQuizDatabase through Room's
 * RoomOpenHelper, with four tables for words, quizzes, brief summaries and stats. createOpenHelper
 * builds a delegate whose callbacks Room calls itself: createAllTables for a new file,
 * onPreMigrate, onValidateSchema and onPostMigrate around a version change, and onOpen every time
 * the file opens. onOpen stores the handle and starts the invalidation tracker that
 * createInvalidationTracker set up for the same four table names. The tables created, dropped,
 * validated and cleared here must stay in step. The single DAO is built lazily and shares this
 * database object.
 */
package com.landelor.languagelearning.app2022.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;

import app.study.dao.StudyDaoImpl;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WordsQuizDatabase_Impl extends WordsQuizDatabase {
  /**
   * volatile so a DAO assigned inside the synchronized block is visible to threads that read it on
   * the unlocked fast path.
   */
  private volatile WordsQuizDao quizDao;

  @Override
  public WordsQuizDao getQuizDao() {
    // Fast path: once the DAO exists, callers get it without taking the lock.
    if (quizDao != null) {
      return quizDao;
    } else {
      synchronized(this) {
        // Second check under the lock stops two threads that both saw null from each building a
        // DAO, so every caller of this database object shares one StudyDaoImpl.
        if(quizDao == null) {
          quizDao = new StudyDaoImpl(this);
        }
        return quizDao;
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views, so change
    // notifications cover only the four tables named here. A new entity table missing from this
    // list would not refresh queries that observe it.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "table_words","table_quiz","table_brief_summary","table_stats");
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The version 3 passed to the Delegate is compared with the version stored in the file, and a
    // mismatch triggers migration or, failing that, dropAllTables followed by createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs for a brand-new file and after dropAllTables. Every column name, type and NOT NULL
        // flag here must match the expectations in onValidateSchema, or the first open after
        // creation fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_words` (`word` TEXT NOT NULL, `image` TEXT, `part_of_speech` TEXT NOT NULL, `category` TEXT NOT NULL, `level` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `userHasAlreadyStudied` TEXT NOT NULL, `isBack` INTEGER NOT NULL, `meaningMap` TEXT, `sentenceMeaningMap` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_quiz` (`question` TEXT NOT NULL, `questionType` TEXT NOT NULL, `image` TEXT, `questionMap` TEXT NOT NULL, `instructionMap` TEXT NOT NULL, `answerMap` TEXT NOT NULL, `category` TEXT NOT NULL, `level` TEXT NOT NULL, `options` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_brief_summary` (`category` TEXT NOT NULL, `level` INTEGER NOT NULL, `completedLevel` TEXT NOT NULL, `timeSpentInQuiz` INTEGER NOT NULL, `timeSpentInLesson` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_stats` (`category` TEXT NOT NULL, `completedLevel` TEXT NOT NULL, `isLevelCompleted` INTEGER NOT NULL, `firstActiveTime` INTEGER NOT NULL, `activeDaysPassed` INTEGER NOT NULL, `dailyStudiedTimes` INTEGER NOT NULL, `dailyLearnedWordsCount` INTEGER NOT NULL, `currentDateDaily` INTEGER NOT NULL, `currentDateWeekly` INTEGER NOT NULL, `weeklyLearnedWordsCount` TEXT, `soundEnabled` INTEGER NOT NULL, `userLevelTestCorrectAnswerCount` INTEGER NOT NULL, `userName` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Row 42 stores the identity string that is also passed to RoomOpenHelper below. On open,
        // Room compares the stored and expected strings, so a schema change must update both
        // places together.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94b010b782f7a358b97c705c8436f2fb')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `table_words`");
        db.execSQL("DROP TABLE IF EXISTS `table_quiz`");
        db.execSQL("DROP TABLE IF EXISTS `table_brief_summary`");
        db.execSQL("DROP TABLE IF EXISTS `table_stats`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added. They run only after all four tables are gone, so they see the data loss.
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
        // The handle is stored before the tracker is initialised, and user callbacks run last, so
        // by the time they run the database is fully usable.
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
        // Removes Room's full-text sync triggers before migrations run, so a migration that alters
        // or recreates tables is not blocked by leftover triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column lists its name, declared type, NOT NULL flag, primary-key position (1 only
        // for id, 0 elsewhere), default (none) and origin. TableInfo.read collects the same facts
        // from the file, and equals compares them. For example, a file whose `image` column was
        // TEXT NOT NULL would give true here against false expected, so table_words fails and the
        // later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsTableWords = new HashMap<String, TableInfo.Column>(11);
        _columnsTableWords.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, 1));
        _columnsTableWords.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTableWords.put("part_of_speech", new TableInfo.Column("part_of_speech", "TEXT", true, 0, null, 1));
        _columnsTableWords.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTableWords.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsTableWords.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
        _columnsTableWords.put("userHasAlreadyStudied", new TableInfo.Column("userHasAlreadyStudied", "TEXT", true, 0, null, 1));
        _columnsTableWords.put("isBack", new TableInfo.Column("isBack", "INTEGER", true, 0, null, 1));
        _columnsTableWords.put("meaningMap", new TableInfo.Column("meaningMap", "TEXT", false, 0, null, 1));
        _columnsTableWords.put("sentenceMeaningMap", new TableInfo.Column("sentenceMeaningMap", "TEXT", false, 0, null, 1));
        _columnsTableWords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableWords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableWords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableWords = new TableInfo("table_words", _columnsTableWords, _foreignKeysTableWords, _indicesTableWords);
        final TableInfo _existingTableWords = TableInfo.read(db, "table_words");
        if (! _infoTableWords.equals(_existingTableWords)) {
          // The message shows both the expected and the found layout, so the failing column can be
          // spotted in the error Room raises from this result.
          return new RoomOpenHelper.ValidationResult(false, "table_words(com.landelor.languagelearning.app2022.model.tables.Words).\n"
                  + " Expected:\n" + _infoTableWords + "\n"
                  + " Found:\n" + _existingTableWords);
        }
        final HashMap<String, TableInfo.Column> _columnsTableQuiz = new HashMap<String, TableInfo.Column>(10);
        _columnsTableQuiz.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsTableQuiz.put("questionType", new TableInfo.Column("questionType", "TEXT", true, 0, null, 1));
        _columnsTableQuiz.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsTableQuiz.put("questionMap", new TableInfo.Column("questionMap", "TEXT", true, 0, null, 1));
        _columnsTableQuiz.put("instructionMap", new TableInfo.Column("instructionMap", "TEXT", true, 0, null, 1));
        _columnsTableQuiz.put("answerMap", new TableInfo.Column("answerMap", "TEXT", true, 0, null, 1));
        _columnsTableQuiz.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTableQuiz.put("level", new TableInfo.Column("level", "TEXT", true, 0, null, 1));
        _columnsTableQuiz.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, 1));
        _columnsTableQuiz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableQuiz = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableQuiz = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableQuiz = new TableInfo("table_quiz", _columnsTableQuiz, _foreignKeysTableQuiz, _indicesTableQuiz);
        final TableInfo _existingTableQuiz = TableInfo.read(db, "table_quiz");
        if (! _infoTableQuiz.equals(_existingTableQuiz)) {
          return new RoomOpenHelper.ValidationResult(false, "table_quiz(com.landelor.languagelearning.app2022.model.tables.Quiz).\n"
                  + " Expected:\n" + _infoTableQuiz + "\n"
                  + " Found:\n" + _existingTableQuiz);
        }
        final HashMap<String, TableInfo.Column> _columnsTableBriefSummary = new HashMap<String, TableInfo.Column>(6);
        _columnsTableBriefSummary.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        // Declared INTEGER here, unlike the TEXT level columns of table_words and table_quiz. Each
        // expectation must mirror its own CREATE statement, not the other tables.
        _columnsTableBriefSummary.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, 1));
        _columnsTableBriefSummary.put("completedLevel", new TableInfo.Column("completedLevel", "TEXT", true, 0, null, 1));
        _columnsTableBriefSummary.put("timeSpentInQuiz", new TableInfo.Column("timeSpentInQuiz", "INTEGER", true, 0, null, 1));
        _columnsTableBriefSummary.put("timeSpentInLesson", new TableInfo.Column("timeSpentInLesson", "INTEGER", true, 0, null, 1));
        _columnsTableBriefSummary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableBriefSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableBriefSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableBriefSummary = new TableInfo("table_brief_summary", _columnsTableBriefSummary, _foreignKeysTableBriefSummary, _indicesTableBriefSummary);
        final TableInfo _existingTableBriefSummary = TableInfo.read(db, "table_brief_summary");
        if (! _infoTableBriefSummary.equals(_existingTableBriefSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "table_brief_summary(com.landelor.languagelearning.app2022.model.tables.BriefSummary).\n"
                  + " Expected:\n" + _infoTableBriefSummary + "\n"
                  + " Found:\n" + _existingTableBriefSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsTableStats = new HashMap<String, TableInfo.Column>(14);
        _columnsTableStats.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
        _columnsTableStats.put("completedLevel", new TableInfo.Column("completedLevel", "TEXT", true, 0, null, 1));
        _columnsTableStats.put("isLevelCompleted", new TableInfo.Column("isLevelCompleted", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("firstActiveTime", new TableInfo.Column("firstActiveTime", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("activeDaysPassed", new TableInfo.Column("activeDaysPassed", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("dailyStudiedTimes", new TableInfo.Column("dailyStudiedTimes", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("dailyLearnedWordsCount", new TableInfo.Column("dailyLearnedWordsCount", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("currentDateDaily", new TableInfo.Column("currentDateDaily", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("currentDateWeekly", new TableInfo.Column("currentDateWeekly", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("weeklyLearnedWordsCount", new TableInfo.Column("weeklyLearnedWordsCount", "TEXT", false, 0, null, 1));
        _columnsTableStats.put("soundEnabled", new TableInfo.Column("soundEnabled", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("userLevelTestCorrectAnswerCount", new TableInfo.Column("userLevelTestCorrectAnswerCount", "INTEGER", true, 0, null, 1));
        _columnsTableStats.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsTableStats.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableStats = new TableInfo("table_stats", _columnsTableStats, _foreignKeysTableStats, _indicesTableStats);
        final TableInfo _existingTableStats = TableInfo.read(db, "table_stats");
        if (! _infoTableStats.equals(_existingTableStats)) {
          return new RoomOpenHelper.ValidationResult(false, "table_stats(com.landelor.languagelearning.app2022.model.tables.Stats).\n"
                  + " Expected:\n" + _infoTableStats + "\n"
                  + " Found:\n" + _existingTableStats);
        }
        // Reached only when all four tables matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
        // do nothing
      }
    }, "94b010b782f7a358b97c705c8436f2fb", "6ee78afbeabe7b5daa979b4ffef68edb");
    // The file name comes from the builder configuration, so the factory opens that file with the
    // delegate above as its callback. A null name gives Room an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Blocks the main thread from calling this, because the deletes, the checkpoint and VACUUM can
    // each take noticeable time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the base class, so the four deletes commit together or not at
      // all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_words`");
      _db.execSQL("DELETE FROM `table_quiz`");
      _db.execSQL("DELETE FROM `table_brief_summary`");
      _db.execSQL("DELETE FROM `table_stats`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete throws. endTransaction rolls back when setTransactionSuccessful
      // was not reached.
      super.endTransaction();
      // A full checkpoint writes pending WAL pages back into the main file, and VACUUM then
      // reclaims the freed space. VACUUM cannot run inside a transaction, so it is skipped when
      // the caller already holds an outer transaction, which the nested beginTransaction leaves
      // open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty, so there are no automatic migrations. Reaching version 3 from an older file depends
    // on migrations supplied through the configuration or on Room's destructive fallback to
    // dropAllTables and createAllTables.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migration specs are needed, since no automatic migrations exist.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Room uses this map to check that every converter class listed for WordsQuizDao was given to
    // the builder before the DAO is used.
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(WordsQuizDao.class, StudyDaoImpl.getRequiredConverters());
    return _result;
  }
}
