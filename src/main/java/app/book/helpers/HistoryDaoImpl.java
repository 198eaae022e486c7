/*
 * Maps History objects to and from rows of the br_history table through Room. The constructor
 * builds an insert, a delete and an update adapter that bind fourteen History values to positional
 * parameters, turning the highlight and translated-word lists into strings through the two
 * converters. Reads go the other way: each column is copied into a local, the two list columns are
 * parsed back, and a History is built from the fourteen values. Writes and findHistory run on the
 * calling thread, while the three LiveData queries rerun their callable whenever the invalidation
 * tracker reports a change to the table. Lookups, updates and deletes find a row by its title and
 * author pair.
 */
package app.book.helpers;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.model.json.HighlightDataConverter;
import app.model.json.TranslatedWordConverter;

import com.talritra.model.HighlightData;
import com.talritra.model.History;
import com.talritra.model.TranslatedWord;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All statements go through the one RoomDatabase given to the constructor. The two converters are
 * created once per instance and shared by the write adapters and the read callables, so the string
 * format written is the format parsed back.
 */
public final class HistoryDaoImpl implements HistoryDao {
  /**
   * Used for transactions, synchronous queries and the invalidation tracker that drives the
   * LiveData results.
   */
  private final RoomDatabase __db;

  private final  EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  /**
   * Serializes the highlight list into parameter 13 on writes and parses that column back into a
   * list on reads.
   */
  private final HighlightDataConverter highlightConverter = new HighlightDataConverter();

  /**
   * Does the same for the translated-word list in parameter 14.
   */
  private final TranslatedWordConverter translatedWordConverter = new TranslatedWordConverter();

  /**
   * Its query matches a row on title and author only, so no other field of the passed entity
   * affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<History> __deleteAdapterOfHistory;

  private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

  /**
   * Each adapter pairs its SQL text with a bind method. The parameter numbers used in bind must
   * follow the column order in that adapter's query, or values land in the wrong columns.
   */
  public HistoryDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row. The fourteen columns here are numbered 1 to 14 in the
        // bind method below.
        return "INSERT OR ABORT INTO `br_history` (`title`,`author`,`category`,`date`,`pageCount`,`words`,`lastPage`,`bookPath`,`coverImage`,`publishDate`,`description`,`about_author`,`highlightData`,`translatedWords`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final History entity) {
        // Android's bindString rejects a null argument, so each nullable string is checked first
        // and sent as SQL NULL when absent.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategory());
        }
        // Date and lastPage are bound as integers with no null branch, so these two columns always
        // receive a number from this path.
        statement.bindLong(4, entity.getDate());
        if (entity.getPageCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPageCount());
        }
        if (entity.getWords() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWords());
        }
        statement.bindLong(7, entity.getLastPage());
        if (entity.getBookPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookPath());
        }
        if (entity.getCoverImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverImage());
        }
        if (entity.getPublishDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublishDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getAbout_author() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout_author());
        }
        // The converter's string goes into the highlightData column; if it returns null, the
        // column is stored as SQL NULL.
        final String _tmp = highlightConverter.serializeHighlights(entity.getHighlightData());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        // Same pattern for the translated words, stored in column 14.
        final String _tmp_1 = translatedWordConverter.serializeTranslatedWords(entity.getTranslatedWords());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
      }
    };
    this.__deleteAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // A null title or author is bound as NULL, and since NULL = NULL is not true in SQL, such
        // an entity deletes nothing.
        return "DELETE FROM `br_history` WHERE `title` = ? AND `author` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final History entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor());
        }
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 14 set every column, and parameters 15 and 16 pick the target row by its
        // current title and author.
        return "UPDATE OR ABORT `br_history` SET `title` = ?,`author` = ?,`category` = ?,`date` = ?,`pageCount` = ?,`words` = ?,`lastPage` = ?,`bookPath` = ?,`coverImage` = ?,`publishDate` = ?,`description` = ?,`about_author` = ?,`highlightData` = ?,`translatedWords` = ? WHERE `title` = ? AND `author` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final History entity) {
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCategory());
        }
        statement.bindLong(4, entity.getDate());
        if (entity.getPageCount() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPageCount());
        }
        if (entity.getWords() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWords());
        }
        statement.bindLong(7, entity.getLastPage());
        if (entity.getBookPath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBookPath());
        }
        if (entity.getCoverImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCoverImage());
        }
        if (entity.getPublishDate() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublishDate());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        if (entity.getAbout_author() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAbout_author());
        }
        final String _tmp = highlightConverter.serializeHighlights(entity.getHighlightData());
        if (_tmp == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp);
        }
        final String _tmp_1 = translatedWordConverter.serializeTranslatedWords(entity.getTranslatedWords());
        if (_tmp_1 == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, _tmp_1);
        }
        // The WHERE parameters come from the same entity as parameters 1 and 2, so the key columns
        // are rewritten with their own values. Renaming is not possible here: an entity with title
        // "B" sent for a row stored as "A" matches no row and changes nothing.
        if (entity.getTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getTitle());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getAuthor());
        }
      }
    };
  }

  // Writes the given rows through the update adapter.
  @Override
  public void update(final History... history) {
    // Room's guard against running this blocking transaction from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array. If any row's update throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the rows already written. An empty array runs no
    // statement.
    __db.beginTransaction();
    try {
      // handleMultiple returns the count of changed rows, which is discarded here, so a call that
      // matches no row completes silently.
      __updateAdapterOfHistory.handleMultiple(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<History>> getAllHistory() {
    // Newest date first. SQLite table names are case-insensitive, so BR_HISTORY names the same
    // table the adapters write to.
    final String _sql = "SELECT * FROM BR_HISTORY ORDER BY date DESC";
    // The statement has no parameters and stays attached to the LiveData for as long as that
    // object lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs when the LiveData becomes active and again after each invalidation of the
    // named table. The false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BR_HISTORY"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        // The query runs without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the order SELECT * returns does
          // not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
          final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
          final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
          final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
          final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
          // Sized to the row count so the list does not grow while the rows are read.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          // An empty table gives an empty list, not null.
          while (_cursor.moveToNext()) {
            final History _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final long _tmpDate;
            // Read without a null check, matching the way it is written.
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
            }
            final String _tmpWords;
            if (_cursor.isNull(_cursorIndexOfWords)) {
              _tmpWords = null;
            } else {
              _tmpWords = _cursor.getString(_cursorIndexOfWords);
            }
            final int _tmpLastPage;
            _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
            final String _tmpBookPath;
            if (_cursor.isNull(_cursorIndexOfBookPath)) {
              _tmpBookPath = null;
            } else {
              _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAbout_author;
            if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
              _tmpAbout_author = null;
            } else {
              _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
            }
            final String _tmpHighlightData;
            if (_cursor.isNull(_cursorIndexOfHighlightData)) {
              _tmpHighlightData = null;
            } else {
              _tmpHighlightData = _cursor.getString(_cursorIndexOfHighlightData);
            }
            // The converter receives null when the column is SQL NULL. Whatever it returns for
            // that case becomes the History's list.
            final List<HighlightData> _tmpHighlightData_1 = highlightConverter.parseHighlights(_tmpHighlightData);
            final String _tmpTranslatedWords;
            if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
              _tmpTranslatedWords = null;
            } else {
              _tmpTranslatedWords = _cursor.getString(_cursorIndexOfTranslatedWords);
            }
            final List<TranslatedWord> _tmpTranslatedWords_1 = translatedWordConverter.parseTranslatedWords(_tmpTranslatedWords);
            // Constructor arguments follow the same order as the insert columns.
            _item = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData_1,_tmpTranslatedWords_1);
            _result.add(_item);
          }
          // Each run returns a new list.
          return _result;
        } finally {
          // The cursor is closed even if parsing throws. The statement is kept open here because
          // later invalidations run this callable again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when the callable is garbage collected, since the
        // LiveData may rerun it at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<History>> getHistoryByBook(final String bookName) {
    // Substring search on either title or author. For example, "tol" matches a row whose author is
    // "Tolstoy" as well as any title containing "tol". SQLite's LIKE ignores case for ASCII
    // letters, and a % or _ inside bookName acts as a wildcard. There is no ORDER BY, so row order
    // is not defined.
    final String _sql = "SELECT * FROM BR_HISTORY WHERE title LIKE '%' || ? || '%' OR author LIKE '%' || ? || '%'";
    // Two parameters, because the same search text is used once for title and once for author.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null bookName turns the whole pattern into NULL, so LIKE never matches and the list is
    // empty.
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    // Parameter 2 receives the same value as parameter 1, for the author comparison.
    _argIndex = 2;
    if (bookName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bookName);
    }
    // The result refreshes on any change to the table, not only on changes to rows that match the
    // search.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BR_HISTORY"}, false, new Callable<List<History>>() {
      @Override
      public List<History> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column-to-field mapping is the same as in getAllHistory.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
          final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
          final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
          final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
          final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
          // No match gives an empty list.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final History _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
            }
            final String _tmpWords;
            if (_cursor.isNull(_cursorIndexOfWords)) {
              _tmpWords = null;
            } else {
              _tmpWords = _cursor.getString(_cursorIndexOfWords);
            }
            final int _tmpLastPage;
            _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
            final String _tmpBookPath;
            if (_cursor.isNull(_cursorIndexOfBookPath)) {
              _tmpBookPath = null;
            } else {
              _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAbout_author;
            if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
              _tmpAbout_author = null;
            } else {
              _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
            }
            final String _tmpHighlightData;
            if (_cursor.isNull(_cursorIndexOfHighlightData)) {
              _tmpHighlightData = null;
            } else {
              _tmpHighlightData = _cursor.getString(_cursorIndexOfHighlightData);
            }
            // A NULL highlight column reaches the converter as null.
            final List<HighlightData> _tmpHighlightData_1 = highlightConverter.parseHighlights(_tmpHighlightData);
            final String _tmpTranslatedWords;
            if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
              _tmpTranslatedWords = null;
            } else {
              _tmpTranslatedWords = _cursor.getString(_cursorIndexOfTranslatedWords);
            }
            final List<TranslatedWord> _tmpTranslatedWords_1 = translatedWordConverter.parseTranslatedWords(_tmpTranslatedWords);
            _item = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData_1,_tmpTranslatedWords_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed, for the same rerun reason as in getAllHistory.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns this statement to the pool once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  // Writes the given rows through the insertion adapter.
  @Override
  public void insert(final History... history) {
    // Same guard as in update before a blocking transaction.
    __db.assertNotSuspendingTransaction();
    // The whole array is inserted in one transaction. If entity B conflicts while inserting [A,
    // B], the abort throws before setTransactionSuccessful, so A is rolled back too and neither
    // row is stored.
    __db.beginTransaction();
    try {
      // The row ids from the insert are not returned to the caller.
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public History findHistory(final String title, final String author) {
    // Exact match on both values, run once on the calling thread. Room rejects this on the main
    // thread unless the database was built to allow it.
    final String _sql = "SELECT * FROM BR_HISTORY WHERE title = ? and author = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null title or author binds NULL, so the equality never holds and the method returns null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (author == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, author);
    }
    // Checked before the blocking query, as in the write methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
      final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
      final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
      final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
      final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
      final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
      final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
      final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
      final History _result;
      // Only the first row is read. If more than one row matches, the rest are ignored, and if
      // none match, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final String _tmpPageCount;
        if (_cursor.isNull(_cursorIndexOfPageCount)) {
          _tmpPageCount = null;
        } else {
          _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
        }
        final String _tmpWords;
        if (_cursor.isNull(_cursorIndexOfWords)) {
          _tmpWords = null;
        } else {
          _tmpWords = _cursor.getString(_cursorIndexOfWords);
        }
        final int _tmpLastPage;
        _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
        final String _tmpBookPath;
        if (_cursor.isNull(_cursorIndexOfBookPath)) {
          _tmpBookPath = null;
        } else {
          _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
        }
        final String _tmpCoverImage;
        if (_cursor.isNull(_cursorIndexOfCoverImage)) {
          _tmpCoverImage = null;
        } else {
          _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
        }
        final String _tmpPublishDate;
        if (_cursor.isNull(_cursorIndexOfPublishDate)) {
          _tmpPublishDate = null;
        } else {
          _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpAbout_author;
        if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
          _tmpAbout_author = null;
        } else {
          _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
        }
        // Raw stored text, parsed back into a list just below.
        final String highlightJson;
        if (_cursor.isNull(_cursorIndexOfHighlightData)) {
          highlightJson = null;
        } else {
          highlightJson = _cursor.getString(_cursorIndexOfHighlightData);
        }
        final List<HighlightData> _tmpHighlightData_1 = highlightConverter.parseHighlights(highlightJson);
        final String translatedJson;
        if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
          translatedJson = null;
        } else {
          translatedJson = _cursor.getString(_cursorIndexOfTranslatedWords);
        }
        final List<TranslatedWord> _tmpTranslatedWords_1 = translatedWordConverter.parseTranslatedWords(translatedJson);
        // Constructor arguments follow the same order as the insert columns.
        _result = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData_1,_tmpTranslatedWords_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here, because this query is not rerun.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<History> observeHistory(final String title, final String author) {
    // Same exact title-and-author match as findHistory, but observed. It emits null while no row
    // matches and emits again after any change to the table, even a change to other rows.
    final String _sql = "SELECT * FROM BR_HISTORY WHERE title = ? and author = ?";
    // Holds both key values for the life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    // As in findHistory, a null key value makes the query match nothing.
    if (author == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, author);
    }
    // Callable<History> yields a single object, not a list, so an empty result reaches observers
    // as null.
    return __db.getInvalidationTracker().createLiveData(new String[] {"BR_HISTORY"}, false, new Callable<History>() {
      @Override
      public History call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pageCount");
          final int _cursorIndexOfWords = CursorUtil.getColumnIndexOrThrow(_cursor, "words");
          final int _cursorIndexOfLastPage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPage");
          final int _cursorIndexOfBookPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPath");
          final int _cursorIndexOfCoverImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverImage");
          final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publishDate");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAboutAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "about_author");
          final int _cursorIndexOfHighlightData = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightData");
          final int _cursorIndexOfTranslatedWords = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedWords");
          final History _result;
          // Only the first row is read; the rest are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            final String _tmpPageCount;
            if (_cursor.isNull(_cursorIndexOfPageCount)) {
              _tmpPageCount = null;
            } else {
              _tmpPageCount = _cursor.getString(_cursorIndexOfPageCount);
            }
            final String _tmpWords;
            if (_cursor.isNull(_cursorIndexOfWords)) {
              _tmpWords = null;
            } else {
              _tmpWords = _cursor.getString(_cursorIndexOfWords);
            }
            final int _tmpLastPage;
            _tmpLastPage = _cursor.getInt(_cursorIndexOfLastPage);
            final String _tmpBookPath;
            if (_cursor.isNull(_cursorIndexOfBookPath)) {
              _tmpBookPath = null;
            } else {
              _tmpBookPath = _cursor.getString(_cursorIndexOfBookPath);
            }
            final String _tmpCoverImage;
            if (_cursor.isNull(_cursorIndexOfCoverImage)) {
              _tmpCoverImage = null;
            } else {
              _tmpCoverImage = _cursor.getString(_cursorIndexOfCoverImage);
            }
            final String _tmpPublishDate;
            if (_cursor.isNull(_cursorIndexOfPublishDate)) {
              _tmpPublishDate = null;
            } else {
              _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpAbout_author;
            if (_cursor.isNull(_cursorIndexOfAboutAuthor)) {
              _tmpAbout_author = null;
            } else {
              _tmpAbout_author = _cursor.getString(_cursorIndexOfAboutAuthor);
            }
            final String highlightJson;
            if (_cursor.isNull(_cursorIndexOfHighlightData)) {
              highlightJson = null;
            } else {
              highlightJson = _cursor.getString(_cursorIndexOfHighlightData);
            }
            // A NULL highlight column reaches the converter as null.
            final List<HighlightData> _tmpHighlightData_1 = highlightConverter.parseHighlights(highlightJson);
            final String translatedJson;
            if (_cursor.isNull(_cursorIndexOfTranslatedWords)) {
              translatedJson = null;
            } else {
              translatedJson = _cursor.getString(_cursorIndexOfTranslatedWords);
            }
            final List<TranslatedWord> _tmpTranslatedWords_1 = translatedWordConverter.parseTranslatedWords(translatedJson);
            _result = new History(_tmpTitle,_tmpAuthor,_tmpCategory,_tmpDate,_tmpPageCount,_tmpWords,_tmpLastPage,_tmpBookPath,_tmpCoverImage,_tmpPublishDate,_tmpDescription,_tmpAbout_author,_tmpHighlightData_1,_tmpTranslatedWords_1);
          } else {
            // No matching row makes observers receive null, not an exception.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The statement stays open for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns the shared immutable empty list from Collections, so a caller that tries to add to it
   * gets UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
