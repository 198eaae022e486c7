/*
 * Stores and reads translation history rows in the translate_history table through a RoomDatabase.
 * Three statement adapters built in the constructor bind an entity's fields to the insert, delete
 * and update SQL, and the matching methods run each varargs batch in one transaction. getHistory
 * returns LiveData that reruns its query when the table changes. The lookup methods bind their
 * text arguments, run one query on the calling thread and free the cursor and statement in finally
 * blocks. The write and lookup methods assert that they are not inside a suspending transaction
 * before touching the database.
 */
package app.history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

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

public final class TranslateHistoryDao_Impl implements TranslateHistoryDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<TranslateHistory> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<TranslateHistory> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<TranslateHistory> updateAdapter;

    public TranslateHistoryDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TranslateHistory>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so such an entity is inserted without
                // an explicit id, while a nonzero id that already exists makes OR REPLACE
                // overwrite that row; e.g. id 0 binds NULL, and id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `translate_history` (`srcText`,`targetText`,`isFav`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TranslateHistory value) {
                // Null texts must go through bindNull; positions 1 to 4 follow the column order in
                // the INSERT list.
                if (value.getSourceText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceText());
                }
                if (value.getTargetText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTargetText());
                }
                // Booleans are stored as 1 or 0, and getHistory reads any nonzero value back as
                // true.
                stmt.bindLong(3, value.isFavorite() ? 1 : 0);
                stmt.bindLong(4, value.getHistoryId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TranslateHistory>(database) {
            @Override
            public String createQuery() {
                // Rows are matched by id alone, so only the entity's id matters for deletion.
                return "DELETE FROM `translate_history` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TranslateHistory value) {
                stmt.bindLong(1, value.getHistoryId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TranslateHistory>(database) {
            @Override
            public String createQuery() {
                // The id is bound twice: position 4 sets it and position 5 finds the row, so it is
                // rewritten with the same value; a constraint failure aborts the statement.
                return "UPDATE OR ABORT `translate_history` SET `srcText` = ?,`targetText` = ?,`isFav` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TranslateHistory value) {
                if (value.getSourceText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceText());
                }
                if (value.getTargetText() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTargetText());
                }
                stmt.bindLong(3, value.isFavorite() ? 1 : 0);
                stmt.bindLong(4, value.getHistoryId());
                stmt.bindLong(5, value.getHistoryId());
            }
        };
    }

    @Override
    public void insert(TranslateHistory... insert) {
        // Throws when called inside a suspending transaction; the transaction begun next makes the
        // whole varargs batch commit or fail together.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(insert);
            // Success is marked only after every element is written; if the adapter throws,
            // endTransaction in finally rolls back, so insert(a, b) with b failing leaves neither
            // row.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(TranslateHistory... delete) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the DELETE once per element; an id with no matching row changes
            // nothing and raises no error.
            this.deletionAdapter.handleMultiple(delete);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(TranslateHistory... update) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the UPDATE once per element under the same transaction rule; an entity whose id
            // has no row is not updated.
            this.updateAdapter.handleMultiple(update);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<TranslateHistory>> getHistory() {
        // No bind arguments; rows come back with higher ids first.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM translate_history ORDER BY id DESC", 0);
        // The tracker reruns the callable while the LiveData is active and translate_history is
        // invalidated; false means the query is not wrapped in a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[] {"translate_history"}, false, new Callable<List<TranslateHistory>>() {
            @Override
            public List<TranslateHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(TranslateHistoryDao_Impl.this.database, _statement, false, null);
                try {
                // Columns are found by name, so the column order of SELECT * does not matter; a
                // missing column throws.
                final int _cursorIndexOfSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "srcText");
                final int _cursorIndexOfTargetText = CursorUtil.getColumnIndexOrThrow(_cursor, "targetText");
                final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFav");
                final int _cursorIndexOfHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                // Capacity is preset from the row count, and rows are mapped in cursor order.
                final List<TranslateHistory> _result = new ArrayList<TranslateHistory>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final String _item;
                    if (_cursor.isNull(_cursorIndexOfSourceText)) {
                        _item = null;
                    } else {
                        _item = _cursor.getString(_cursorIndexOfSourceText);
                    }
                    final String _item_1;
                    if (_cursor.isNull(_cursorIndexOfTargetText)) {
                        _item_1 = null;
                    } else {
                        _item_1 = _cursor.getString(_cursorIndexOfTargetText);
                    }
                    final boolean _tmpIsFavorite;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                    // Any nonzero isFav counts as a favorite.
                    _tmpIsFavorite = _tmp != 0;
                    final int _tmpHistoryId;
                    _tmpHistoryId = _cursor.getInt(_cursorIndexOfHistoryId);
                    final TranslateHistory _item_2;
                    _item_2 = new TranslateHistory(_item,_item_1,_tmpIsFavorite,_tmpHistoryId);
                    _result.add(_item_2);
                }
                return _result;
                } finally {
                  // Closes the cursor on every path, including when mapping a row throws.
                  _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * No type converters are listed because every column maps to a string, an int or a boolean.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int countTranslations(String srcText, String targetText) {
        final String _sql = "SELECT id FROM translate_history where srcText = ? and targetText = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null argument binds SQL NULL, and srcText = NULL matches no row, so null inputs find
        // nothing.
        int _argIndex = 1;
        if (srcText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, srcText);
        }
        _argIndex = 2;
        if (targetText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, targetText);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _result;
            // Reads the first column of the first matching row; with no match the result is 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the pooled statement after the cursor is closed, whether the read succeeded
            // or threw.
            _statement.release();
        }
    }

    @Override
    public boolean exists(String srcText, String targetText) {
        // EXISTS yields one row holding 0 or 1, which is read below as a boolean.
        final String _sql = "SELECT EXISTS(SELECT * FROM translate_history WHERE srcText = ? and targetText = ?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (srcText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, srcText);
        }
        _argIndex = 2;
        if (targetText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, targetText);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public boolean isFavorite(String srcText) {
        // isFav=1 evaluates to 1 or 0 per row; only the first row returned is read, and no match,
        // including a null srcText, gives false.
        final String _sql = "SELECT isFav=1 FROM translate_history WHERE srcText = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (srcText == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, srcText);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
