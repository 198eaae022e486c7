/*
 * Implements WordsQuizDao by hand on a Room database: fixed SQL strings, arguments bound through
 * bindValue, and rows mapped back into Words, Quiz, Stats and BriefSummary by column name. Entity
 * writes go through Room insertion, deletion and update adapters, and field updates go through
 * execute; each write runs in its own transaction. One-shot reads build a statement with acquire
 * and read it through queryOnce, queryList or queryFirst with a RowReader. Observed reads wrap the
 * same statement in LiveData from the invalidation tracker, which reruns it whenever the named
 * table changes. Map, list and flag-map fields are stored as JSON text by toJson and read back by
 * fromJson with the Type fields, so both directions must agree on each field's shape.
 */
package app.study.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.landelor.languagelearning.app2022.db.WordsQuizDao;
import com.landelor.languagelearning.app2022.model.Options;
import com.landelor.languagelearning.app2022.model.tables.BriefSummary;
import com.landelor.languagelearning.app2022.model.tables.Quiz;
import com.landelor.languagelearning.app2022.model.tables.Stats;
import com.landelor.languagelearning.app2022.model.tables.Words;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * WordsQuizDao over the tables of WordsQuizDatabase_Impl. Maps, the studied flags, the weekly
 * counts and the options are stored as JSON text through Gson.
 */
public final class StudyDaoImpl implements WordsQuizDao {
  /**
   * The database every adapter, query and transaction here runs on.
   */
  private final RoomDatabase __db;

  /**
   * One Gson instance serves both toJson and fromJson, so the written and read JSON always use the
   * same settings.
   */
  private final Gson gson = new Gson();

  /**
   * Generic types are captured through TypeToken subclasses because Gson needs the full
   * parameterised type; without it, values would come back untyped.
   */
  private final Type mapType = new TypeToken<Map<String, String>>() {}.getType();

  private final Type studiedType = new TypeToken<HashMap<String, Boolean>>() {}.getType();

  /**
   * The weekly counts need their Integer type, otherwise Gson would read the numbers back as
   * Double values.
   */
  private final Type weeklyType = new TypeToken<HashMap<String, Integer>>() {}.getType();

  /**
   * The quiz options column holds a JSON array that is read back as List<Options>.
   */
  private final Type optionsType = new TypeToken<List<Options>>() {}.getType();

  private final EntityInsertionAdapter<Words> __insertionAdapterOfWords;

  private final EntityInsertionAdapter<Quiz> __insertionAdapterOfQuiz;

  private final EntityInsertionAdapter<Stats> __insertionAdapterOfStats;

  private final EntityInsertionAdapter<BriefSummary> __insertionAdapterOfBriefSummary;

  /**
   * Delete adapters match on id alone, so every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Quiz> __deleteAdapterOfQuiz;

  private final EntityDeletionOrUpdateAdapter<Words> __deleteAdapterOfWords;

  private final EntityDeletionOrUpdateAdapter<Stats> __deleteAdapterOfStats;

  /**
   * Update adapters rewrite every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Words> __updateAdapterOfWords;

  private final EntityDeletionOrUpdateAdapter<Quiz> __updateAdapterOfQuiz;

  public StudyDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWords = new EntityInsertionAdapter<Words>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new rowid. A non-zero id is
        // inserted as given, and OR ABORT raises an error if that id already exists. For example,
        // Words with id 0 gets a fresh id, while id 5 on a table already holding 5 aborts.
        return "INSERT OR ABORT INTO `table_words` (`word`,`image`,`part_of_speech`,`category`,`level`,`isFav`,`userHasAlreadyStudied`,`isBack`,`meaningMap`,`sentenceMeaningMap`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Words entity) {
        bindWords(statement, entity);
      }
    };
    this.__insertionAdapterOfQuiz = new EntityInsertionAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `table_quiz` (`question`,`questionType`,`image`,`questionMap`,`instructionMap`,`answerMap`,`category`,`level`,`options`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Quiz entity) {
        bindQuiz(statement, entity);
      }
    };
    this.__insertionAdapterOfStats = new EntityInsertionAdapter<Stats>(__db) {
      @Override
      public String createQuery() {
        // REPLACE: the repository writes back the stats rows it has read and changed.
        return "INSERT OR REPLACE INTO `table_stats` (`category`,`completedLevel`,`isLevelCompleted`,`firstActiveTime`,`activeDaysPassed`,`dailyStudiedTimes`,`dailyLearnedWordsCount`,`currentDateDaily`,`currentDateWeekly`,`weeklyLearnedWordsCount`,`soundEnabled`,`userLevelTestCorrectAnswerCount`,`userName`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Stats entity) {
        bindValue(statement, 1, entity.getCategory());
        bindValue(statement, 2, entity.getCompletedLevel());
        // Booleans are stored as 1 and 0, matching the != 0 test in readStats.
        statement.bindLong(3, entity.isLevelCompleted() ? 1 : 0);
        statement.bindLong(4, entity.getFirstActiveTime());
        statement.bindLong(5, entity.getActiveDaysPassed());
        statement.bindLong(6, entity.getDailyStudiedTimes());
        statement.bindLong(7, entity.getDailyLearnedWordsCount());
        statement.bindLong(8, entity.getCurrentDateDaily());
        statement.bindLong(9, entity.getCurrentDateWeekly());
        // Serialised as JSON text; a null map is stored as NULL.
        bindValue(statement, 10, toJson(entity.getWeeklyLearnedWordsCount()));
        statement.bindLong(11, entity.getSoundEnabled() ? 1 : 0);
        statement.bindLong(12, entity.getUserLevelTestCorrectAnswerCount());
        bindValue(statement, 13, entity.getUserName());
        statement.bindLong(14, entity.getId());
      }
    };
    this.__insertionAdapterOfBriefSummary = new EntityInsertionAdapter<BriefSummary>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as the words insert; a summary with an existing non-zero id makes the
        // insert fail.
        return "INSERT OR ABORT INTO `table_brief_summary` (`category`,`level`,`completedLevel`,`timeSpentInQuiz`,`timeSpentInLesson`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BriefSummary entity) {
        bindValue(statement, 1, entity.getCategory());
        statement.bindLong(2, entity.getLevel());
        bindValue(statement, 3, entity.getCompletedLevel());
        statement.bindLong(4, entity.getTimeSpentInQuiz());
        statement.bindLong(5, entity.getTimeSpentInLesson());
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deleteAdapterOfQuiz = new EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // Deleting an id that is not present changes nothing and raises no error.
        return "DELETE FROM `table_quiz` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Quiz entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deleteAdapterOfWords = new EntityDeletionOrUpdateAdapter<Words>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_words` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Words entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__deleteAdapterOfStats = new EntityDeletionOrUpdateAdapter<Stats>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `table_stats` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Stats entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfWords = new EntityDeletionOrUpdateAdapter<Words>(__db) {
      @Override
      public String createQuery() {
        // The id column is set to itself: bindWords fills positions 1 to 11, including the id at
        // 11, and position 12 is the WHERE key. Entity id 7 gives SET id = 7 WHERE id = 7.
        return "UPDATE OR ABORT `table_words` SET `word` = ?,`image` = ?,`part_of_speech` = ?,`category` = ?,`level` = ?,`isFav` = ?,`userHasAlreadyStudied` = ?,`isBack` = ?,`meaningMap` = ?,`sentenceMeaningMap` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Words entity) {
        bindWords(statement, entity);
        // Position 12 is the WHERE id; without it the statement would run with an unbound
        // parameter.
        statement.bindLong(12, entity.getId());
      }
    };
    this.__updateAdapterOfQuiz = new EntityDeletionOrUpdateAdapter<Quiz>(__db) {
      @Override
      public String createQuery() {
        // Same layout as the words update: bindQuiz fills 1 to 10, and 11 is the WHERE id.
        return "UPDATE OR ABORT `table_quiz` SET `question` = ?,`questionType` = ?,`image` = ?,`questionMap` = ?,`instructionMap` = ?,`answerMap` = ?,`category` = ?,`level` = ?,`options` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Quiz entity) {
        bindQuiz(statement, entity);
        statement.bindLong(11, entity.getId());
      }
    };
  }

  /**
   * Positions must follow the column order of both the insert and the update SQL; sharing this
   * method keeps the two statements aligned.
   */
  private void bindWords(final SupportSQLiteStatement statement, final Words entity) {
    bindValue(statement, 1, entity.getWord());
    bindValue(statement, 2, entity.getImage());
    bindValue(statement, 3, entity.getPart_of_speech());
    bindValue(statement, 4, entity.getCategory());
    bindValue(statement, 5, entity.getLevel());
    statement.bindLong(6, entity.isFav() ? 1 : 0);
    // The studied-flag map and both meaning maps go in as JSON text; a null map becomes NULL, not
    // the text "null".
    bindValue(statement, 7, toJson(entity.getUserHasAlreadyStudied()));
    statement.bindLong(8, entity.isBack() ? 1 : 0);
    bindValue(statement, 9, toJson(entity.getMeaningMap()));
    bindValue(statement, 10, toJson(entity.getSentenceMeaningMap()));
    statement.bindLong(11, entity.getId());
  }

  /**
   * Positions 1 to 10 follow the quiz column order of both the insert and the update; the options
   * list is stored as a JSON array.
   */
  private void bindQuiz(final SupportSQLiteStatement statement, final Quiz entity) {
    bindValue(statement, 1, entity.getQuestion());
    bindValue(statement, 2, entity.getQuestionType());
    bindValue(statement, 3, entity.getImage());
    bindValue(statement, 4, toJson(entity.getQuestionMap()));
    bindValue(statement, 5, toJson(entity.getInstructionMap()));
    bindValue(statement, 6, toJson(entity.getAnswerMap()));
    bindValue(statement, 7, entity.getCategory());
    bindValue(statement, 8, entity.getLevel());
    bindValue(statement, 9, toJson(entity.getOptions()));
    statement.bindLong(10, entity.getId());
  }

  /** Binds a String, a number or null at the given index. */
  private static void bindValue(final SupportSQLiteProgram statement, final int index, final Object value) {
    // Any Number is bound as a long, so a fractional value loses its fraction (2.7 binds 2). A
    // Boolean is not a Number and would bind as its text, which is why flags are bound with
    // bindLong directly elsewhere.
    if (value == null) {
      statement.bindNull(index);
    } else if (value instanceof Number) {
      statement.bindLong(index, ((Number) value).longValue());
    } else {
      // Strings and any other object are bound through toString.
      statement.bindString(index, value.toString());
    }
  }

  private String toJson(final Object value) {
    // Gson would turn null into the text "null"; checking first keeps the column NULL instead.
    return value == null ? null : gson.toJson(value);
  }

  private <T> T fromJson(final Cursor cursor, final int index, final Type type) {
    // A NULL column returns null without parsing; T comes from the call site and is not checked
    // against type.
    return cursor.isNull(index) ? null : gson.<T>fromJson(cursor.getString(index), type);
  }

  private static String getString(final Cursor cursor, final int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  /**
   * Columns are looked up by name, so the column order of select * does not matter, but a missing
   * column throws. A NULL studied map becomes an empty HashMap, while the two meaning maps can
   * stay null.
   */
  private Words readWords(final Cursor _cursor) {
    final HashMap<String, Boolean> _tmpStudied = fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "userHasAlreadyStudied"), studiedType);
    return new Words(getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "word")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "image")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "part_of_speech")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "level")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isFav")) != 0,
        _tmpStudied != null ? _tmpStudied : new HashMap<String, Boolean>(),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isBack")) != 0,
        this.<Map<String, String>>fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "meaningMap"), mapType),
        this.<Map<String, String>>fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceMeaningMap"), mapType),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
  }

  /**
   * The question, instruction and answer maps fall back to empty maps when their column is NULL;
   * the options list can be null.
   */
  private Quiz readQuiz(final Cursor _cursor) {
    final Map<String, String> _tmpQuestionMap = fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "questionMap"), mapType);
    final Map<String, String> _tmpInstructionMap = fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "instructionMap"), mapType);
    final Map<String, String> _tmpAnswerMap = fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "answerMap"), mapType);
    return new Quiz(getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "question")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "questionType")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "image")),
        _tmpQuestionMap != null ? _tmpQuestionMap : new HashMap<String, String>(),
        _tmpInstructionMap != null ? _tmpInstructionMap : new HashMap<String, String>(),
        _tmpAnswerMap != null ? _tmpAnswerMap : new HashMap<String, String>(),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "level")),
        this.<List<Options>>fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "options"), optionsType),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
  }

  /**
   * Times and dates are read as long and counts as int; the weekly-count map is null when its
   * column is NULL.
   */
  private Stats readStats(final Cursor _cursor) {
    return new Stats(getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "completedLevel")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isLevelCompleted")) != 0,
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "firstActiveTime")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "activeDaysPassed")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "dailyStudiedTimes")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "dailyLearnedWordsCount")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateDaily")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "currentDateWeekly")),
        this.<HashMap<String, Integer>>fromJson(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "weeklyLearnedWordsCount"), weeklyType),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "soundEnabled")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "userLevelTestCorrectAnswerCount")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "userName")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
  }

  private BriefSummary readBriefSummary(final Cursor _cursor) {
    return new BriefSummary(getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "category")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "level")),
        getString(_cursor, CursorUtil.getColumnIndexOrThrow(_cursor, "completedLevel")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpentInQuiz")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "timeSpentInLesson")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
  }

  /** Reads one row of a query; no row gives null. */
  private interface RowReader<T> {
    T read(Cursor cursor);
  }

  /**
   * The argument count sizes the pooled query, and argument i is bound at position i + 1. The
   * arguments must therefore follow the order of the ? marks in the SQL, not the order of the
   * method's parameters; getWords, for example, passes category before level to match "category=?
   * and level=?".
   */
  private static RoomSQLiteQuery acquire(final String _sql, final Object... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      bindValue(_statement, _i + 1, args[_i]);
    }
    return _statement;
  }

  /**
   * Reads every row through the reader and closes the cursor even if the reader throws. The
   * statement is not released here, because its caller still owns it.
   */
  private <T> List<T> queryList(final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front, so an empty result gives an empty list, never null.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Only the first row is read; no row gives null. Like queryList, it leaves the statement to its
   * caller.
   */
  private <T> T queryFirst(final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? reader.read(_cursor) : null;
    } finally {
      _cursor.close();
    }
  }

  /** A query that is used once; the statement is released with the cursor. */
  private <T> T queryOnce(final RoomSQLiteQuery _statement, final RowReader<T> reader) {
    // A one-shot statement is released in finally, whether the read succeeds or throws, so it is
    // never used again afterwards.
    __db.assertNotSuspendingTransaction();
    try {
      return queryFirst(_statement, reader);
    } finally {
      _statement.release();
    }
  }

  /**
   * An observed query: call() runs again on each change of the table, so the statement is
   * released in finalize.
   */
  private <T> LiveData<T> observe(final String table, final RoomSQLiteQuery _statement, final Callable<T> query) {
    // The LiveData reruns call() on the same statement each time the table changes. The arguments
    // bound once in acquire stay on it for every rerun, so releasing it after the first run would
    // break later reruns.
    return __db.getInvalidationTracker().createLiveData(new String[] {table}, false, new Callable<T>() {
      @Override
      public T call() throws Exception {
        return query.call();
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Compiles a fresh statement, binds the arguments in ? order, and runs it in its own
   * transaction. A WHERE clause that matches no row changes nothing and raises no error.
   */
  private void execute(final String _sql, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    for (int _i = 0; _i < args.length; _i++) {
      bindValue(_stmt, _i + 1, args[_i]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking success before endTransaction commits the change; if executeUpdateDelete throws,
      // this step is skipped and the change rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private final RowReader<Boolean> booleanReader = new RowReader<Boolean>() {
    @Override
    public Boolean read(final Cursor cursor) {
      // Reads column 0; a NULL value gives null. EXISTS queries return 0 or 1, which map to false
      // and true.
      return cursor.isNull(0) ? null : cursor.getInt(0) != 0;
    }
  };

  private final RowReader<Integer> intReader = new RowReader<Integer>() {
    @Override
    public Integer read(final Cursor cursor) {
      // Reads column 0 as an int, or null when it is NULL.
      return cursor.isNull(0) ? null : cursor.getInt(0);
    }
  };

  /**
   * Held in fields so each query reuses one reader instead of creating a new one per call.
   */
  private final RowReader<Words> wordsReader = new RowReader<Words>() {
    @Override
    public Words read(final Cursor cursor) {
      return readWords(cursor);
    }
  };

  private final RowReader<Quiz> quizReader = new RowReader<Quiz>() {
    @Override
    public Quiz read(final Cursor cursor) {
      return readQuiz(cursor);
    }
  };

  private final RowReader<Stats> statsReader = new RowReader<Stats>() {
    @Override
    public Stats read(final Cursor cursor) {
      return readStats(cursor);
    }
  };

  @Override
  public void insertWords(final Words... words) {
    // Every entity goes in within one transaction. If one insert aborts on a duplicate id,
    // setTransactionSuccessful is skipped and the whole batch rolls back: of three words where the
    // second clashes, none are stored.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWords.insert(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertQuiz(final Quiz... quiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuiz.insert(quiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertStats(final Stats... stats) {
    // Stats use INSERT OR REPLACE, so a clashing id overwrites the stored row instead of rolling
    // back the batch.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStats.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertBriefSummary(final BriefSummary... summary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBriefSummary.insert(summary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteQuiz(final Quiz... quiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple deletes by each entity's id inside the one transaction; an id that is not
      // present deletes nothing.
      __deleteAdapterOfQuiz.handleMultiple(quiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWords(final Words... words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfWords.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStats(final Stats... stats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deleteAdapterOfStats.handleMultiple(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWords(final Words... words) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each word is rewritten completely by its id; an id with no row updates nothing, without
      // error.
      __updateAdapterOfWords.handleMultiple(words);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateQuiz(final Quiz... quiz) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuiz.handleMultiple(quiz);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Words> getWords(final String level, final String category) {
    // Arguments are passed as category, level to match the SQL, although the method takes level
    // first. At most ten rows are returned, those with the lowest rowid.
    final RoomSQLiteQuery _statement = acquire("select * from table_words where category=? and level=? order by rowid limit 10", category, level);
    __db.assertNotSuspendingTransaction();
    try {
      return queryList(_statement, wordsReader);
    } finally {
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Words>> getLiveWords(final String level, final String category) {
    // The same query as getWords, rerun whenever table_words changes.
    final RoomSQLiteQuery _statement = acquire("select * from table_words where category=? and level=? order by rowid limit 10", category, level);
    return observe("table_words", _statement, new Callable<List<Words>>() {
      @Override
      public List<Words> call() {
        return queryList(_statement, wordsReader);
      }
    });
  }

  @Override
  public LiveData<List<Quiz>> getQuiz(final String level, final String category) {
    // No LIMIT, so every quiz row for the category and level is returned; the result is rerun
    // whenever table_quiz changes.
    final RoomSQLiteQuery _statement = acquire("select * from table_quiz where category=? and level=?", category, level);
    return observe("table_quiz", _statement, new Callable<List<Quiz>>() {
      @Override
      public List<Quiz> call() {
        return queryList(_statement, quizReader);
      }
    });
  }

  @Override
  public int countWords(final String category) {
    final Integer _result = queryOnce(acquire("select count(id) from table_words where category=?", category), intReader);
    // count() always yields one row; the 0 fallback only covers a null read.
    return _result != null ? _result : 0;
  }

  @Override
  public LiveData<List<Words>> getAllWords() {
    final RoomSQLiteQuery _statement = acquire("select * from table_words");
    return observe("table_words", _statement, new Callable<List<Words>>() {
      @Override
      public List<Words> call() {
        return queryList(_statement, wordsReader);
      }
    });
  }

  @Override
  public LiveData<Integer> getQuizCount() {
    // Counts stats rows whose isLevelCompleted is 1; observed on table_stats, so setLevelCompleted
    // makes it recompute.
    final RoomSQLiteQuery _statement = acquire("select count(id) from table_stats where isLevelCompleted=1");
    return observe("table_stats", _statement, new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryFirst(_statement, intReader);
      }
    });
  }

  @Override
  public LiveData<BriefSummary> getBriefSummary(final String level, final String category) {
    // The level argument is matched against the completedLevel column; the value is null when no
    // summary row matches.
    final RoomSQLiteQuery _statement = acquire("select * from table_brief_summary where category=? and completedLevel=?", category, level);
    return observe("table_brief_summary", _statement, new Callable<BriefSummary>() {
      @Override
      public BriefSummary call() {
        return queryFirst(_statement, new RowReader<BriefSummary>() {
          @Override
          public BriefSummary read(final Cursor cursor) {
            return readBriefSummary(cursor);
          }
        });
      }
    });
  }

  @Override
  public void saveCompletedTests(final Map<String, String> sentenceMeaningMap, final HashMap<String, String> meaningMap,
      final String image, final String level, final String category, final String word) {
    // Only the two meaning maps and the image change on the matching rows; other columns keep
    // their values. Null maps are written as NULL.
    execute("UPDATE table_words SET sentenceMeaningMap=?, meaningMap=?, image=? WHERE level=? AND category=? AND word=?",
        toJson(sentenceMeaningMap), toJson(meaningMap), image, level, category, word);
  }

  @Override
  public boolean isLevelUnlocked(final String category, final String completedLevel) {
    // Boolean.TRUE.equals turns 0 and a null read both into false.
    return Boolean.TRUE.equals(queryOnce(acquire("SELECT EXISTS(SELECT 1 FROM table_brief_summary WHERE category=? AND completedLevel=?)", category, completedLevel), booleanReader));
  }

  @Override
  public LiveData<Stats> briefStats(final String category, final String level) {
    // The level argument matches completedLevel; with LIMIT 1, only one row is seen when several
    // match.
    final RoomSQLiteQuery _statement = acquire("select * from table_stats where category=? and completedLevel=? limit 1", category, level);
    return observe("table_stats", _statement, new Callable<Stats>() {
      @Override
      public Stats call() {
        return queryFirst(_statement, statsReader);
      }
    });
  }

  @Override
  public Stats getBriefStats(final String category, final String level) {
    // The synchronous form of briefStats; null when no row matches.
    return queryOnce(acquire("select * from table_stats where category=? and completedLevel=? limit 1", category, level), statsReader);
  }

  @Override
  public LiveData<Boolean> isSoundEnabled(final String category, final String level) {
    // The LiveData holds null when no stats row matches, and true or false from the stored 1 or 0
    // otherwise.
    final RoomSQLiteQuery _statement = acquire("select soundEnabled from table_stats where category=? and completedLevel=? limit 1", category, level);
    return observe("table_stats", _statement, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        return queryFirst(_statement, booleanReader);
      }
    });
  }

  @Override
  public boolean isQuizCompleted(final String category, final String level, final String word) {
    // True only if a words row exists with this exact category, level and word.
    return Boolean.TRUE.equals(queryOnce(acquire("select exists(select 1 from table_words where category=? and level=? and word=?)", category, level, word), booleanReader));
  }

  @Override
  public LiveData<Integer> getLevelTestCorrectCount() {
    // Reads from the stats row whose category and completedLevel are both 'All'; the value is null
    // while that row does not exist.
    final RoomSQLiteQuery _statement = acquire("SELECT userLevelTestCorrectAnswerCount FROM table_stats WHERE category='All' AND completedLevel='All' LIMIT 1");
    return observe("table_stats", _statement, new Callable<Integer>() {
      @Override
      public Integer call() {
        return queryFirst(_statement, intReader);
      }
    });
  }

  @Override
  public LiveData<String> getUserName() {
    // Same 'All' row as getLevelTestCorrectCount; null when the row or its userName is missing.
    final RoomSQLiteQuery _statement = acquire("SELECT userName FROM table_stats WHERE category='All' AND completedLevel='All' LIMIT 1");
    return observe("table_stats", _statement, new Callable<String>() {
      @Override
      public String call() {
        return queryFirst(_statement, new RowReader<String>() {
          @Override
          public String read(final Cursor cursor) {
            return getString(cursor, 0);
          }
        });
      }
    });
  }

  @Override
  public void updateUserQuizStats(final int level, final String completedLevel, final long time, final String category) {
    // Argument order follows the SQL: level and time for SET, then category and completedLevel for
    // WHERE. The time replaces the stored value instead of adding to it, so 120 overwrites 300
    // with 120.
    execute("UPDATE table_brief_summary SET level=?, timeSpentInQuiz=? WHERE category=? AND completedLevel=?", level, time, category, completedLevel);
  }

  @Override
  public void updateUserStats(final int level, final String completedLevel, final long time, final String category) {
    // Same as updateUserQuizStats but writes timeSpentInLesson, also as a replacement, not a sum.
    execute("UPDATE table_brief_summary SET level=?, timeSpentInLesson=? WHERE category=? AND completedLevel=?", level, time, category, completedLevel);
  }

  @Override
  public void setLevelCompleted(final String category, final String level) {
    // The level argument matches completedLevel; getQuizCount observers recompute after this
    // write.
    execute("UPDATE table_stats SET isLevelCompleted=1 WHERE category=? AND completedLevel=?", category, level);
  }

  @Override
  public long getTimeSpent(final String category) {
    // SUM adds lesson and quiz time over all rows of the category. Rows of (30, 20) and (10, 0)
    // give 60; with no rows, SUM returns NULL, which becomes 0 below.
    final Long _result = queryOnce(acquire("SELECT SUM(timeSpentInLesson+timeSpentInQuiz) FROM table_brief_summary WHERE category=?", category), new RowReader<Long>() {
      @Override
      public Long read(final Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
      }
    });
    return _result != null ? _result : 0L;
  }

  @Override
  public boolean hasCompletedTest(final String questionType, final String question, final String category, final String level) {
    // True only if a quiz row matches all four values exactly.
    return Boolean.TRUE.equals(queryOnce(acquire("SELECT EXISTS(SELECT 1 FROM table_quiz WHERE questionType=? AND question=? AND category=? AND level=?)", questionType, question, category, level), booleanReader));
  }

  /**
   * Empty because JSON conversion is done inline here instead of through type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
