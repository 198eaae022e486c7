package app.history;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import f2.g0_2;
import f2.h_2;
import f2.i_2;
import f2.j0_2;

import j2.n_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TranslateHistoryDao_Impl implements TranslateHistoryDao {
    private final g0_2 database;

    private final i_2<TranslateHistory> insertionAdapter;

    private final h_2<TranslateHistory> deletionAdapter;

    private final h_2<TranslateHistory> updateAdapter;

    public TranslateHistoryDao_Impl(g0_2 database) {
        this.database = database;
        this.insertionAdapter = new i_2<TranslateHistory>(database) {
            @Override
            public String e() {
                // INSERT OR REPLACE replaces a row that conflicts on a unique key instead of
                // failing. nullif(?, 0) inserts a history id of 0 as NULL rather than 0.
                return "INSERT OR REPLACE INTO `translate_history` (`srcText`,`targetText`,`isFav`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void i(n_2 stmt, TranslateHistory value) {
                if (value.getSourceText() == null) {
                    stmt.q0(1);
                } else {
                    stmt.x(1, value.getSourceText());
                }
                if (value.getTargetText() == null) {
                    stmt.q0(2);
                } else {
                    stmt.x(2, value.getTargetText());
                }
                // isFav is written as 1 or 0; getHistory reads any nonzero value back as true.
                stmt.g0(3, value.isFavorite() ? 1 : 0);
                stmt.g0(4, value.getHistoryId());
            }
        };
        this.deletionAdapter = new h_2<TranslateHistory>(database) {
            @Override
            public String e() {
                return "DELETE FROM `translate_history` WHERE `id` = ?";
            }

            @Override
            public void i(n_2 stmt, TranslateHistory value) {
                stmt.g0(1, value.getHistoryId());
            }
        };
        this.updateAdapter = new h_2<TranslateHistory>(database) {
            @Override
            public String e() {
                // OR ABORT stops the statement on a constraint conflict. The id is bound to both
                // the SET and the WHERE, so a row is matched by its id and keeps it.
                return "UPDATE OR ABORT `translate_history` SET `srcText` = ?,`targetText` = ?,`isFav` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void i(n_2 stmt, TranslateHistory value) {
                if (value.getSourceText() == null) {
                    stmt.q0(1);
                } else {
                    stmt.x(1, value.getSourceText());
                }
                if (value.getTargetText() == null) {
                    stmt.q0(2);
                } else {
                    stmt.x(2, value.getTargetText());
                }
                stmt.g0(3, value.isFavorite() ? 1 : 0);
                stmt.g0(4, value.getHistoryId());
                stmt.g0(5, value.getHistoryId());
            }
        };
    }

    /**
     * d() and e() run before the adapter, and i() sits in finally so it is reached even when the
     * adapter throws. A() is reached only when the adapter returns normally. Delete and update
     * follow the same order.
     */
    @Override
    public void insert(TranslateHistory... insert) {
        this.database.d();
        this.database.e();
        try {
            this.insertionAdapter.k(insert);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void delete(TranslateHistory... delete) {
        this.database.d();
        this.database.e();
        try {
            this.deletionAdapter.j(delete);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void update(TranslateHistory... update) {
        this.database.d();
        this.database.e();
        try {
            this.updateAdapter.j(update);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public LiveData<List<TranslateHistory>> getHistory() {
        // Rows come back highest id first. The statement has no arguments and call() may run many
        // times, so it is released in finalize rather than after each query.
        final j0_2 _statement = j0_2.c("SELECT * FROM translate_history ORDER BY id DESC", 0);
        return this.database.l().e(new String[] {"translate_history"}, false, new Callable<List<TranslateHistory>>() {
            @Override
            public List<TranslateHistory> call() throws Exception {
                final Cursor _cursor = h2.b_2.b(TranslateHistoryDao_Impl.this.database, _statement, false, null);
                try {
                // Column indexes are resolved once from the column names, before the loop, so the
                // column order of SELECT * does not matter.
                final int _cursorIndexOfSourceText = h2.a_2.e(_cursor, "srcText");
                final int _cursorIndexOfTargetText = h2.a_2.e(_cursor, "targetText");
                final int _cursorIndexOfIsFavorite = h2.a_2.e(_cursor, "isFav");
                final int _cursorIndexOfHistoryId = h2.a_2.e(_cursor, "id");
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
                    // Any nonzero isFav counts as favourite, matching the 1 or 0 that the adapters
                    // write.
                    _tmpIsFavorite = _tmp != 0;
                    final int _tmpHistoryId;
                    _tmpHistoryId = _cursor.getInt(_cursorIndexOfHistoryId);
                    final TranslateHistory _item_2;
                    _item_2 = new TranslateHistory(_item,_item_1,_tmpIsFavorite,_tmpHistoryId);
                    _result.add(_item_2);
                }
                return _result;
                } finally {
                  _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public int countTranslations(String srcText, String targetText) {
        // Returns the id from the first matching row, or 0 when no row matches.
        final String _sql = "SELECT id FROM translate_history where srcText = ? and targetText = ?";
        final j0_2 _statement = j0_2.c(_sql, 2);
        int _argIndex = 1;
        if (srcText == null) {
            _statement.q0(_argIndex);
        } else {
            _statement.x(_argIndex, srcText);
        }
        _argIndex = 2;
        if (targetText == null) {
            _statement.q0(_argIndex);
        } else {
            _statement.x(_argIndex, targetText);
        }
        this.database.d();
        final Cursor _cursor = h2.b_2.b(this.database, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike getHistory, this statement is used once, so it is released together with the
            // cursor.
            _statement.release();
        }
    }

    @Override
    public boolean exists(String srcText, String targetText) {
        // EXISTS always yields one row holding 0 or 1, so the false branch only covers an empty
        // cursor.
        final String _sql = "SELECT EXISTS(SELECT * FROM translate_history WHERE srcText = ? and targetText = ?)";
        final j0_2 _statement = j0_2.c(_sql, 2);
        int _argIndex = 1;
        if (srcText == null) {
            _statement.q0(_argIndex);
        } else {
            _statement.x(_argIndex, srcText);
        }
        _argIndex = 2;
        if (targetText == null) {
            _statement.q0(_argIndex);
        } else {
            _statement.x(_argIndex, targetText);
        }
        this.database.d();
        final Cursor _cursor = h2.b_2.b(this.database, _statement, false, null);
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
        // isFav=1 evaluates to 1 or 0 for each row. Only the first matching row is read, and no
        // match gives false.
        final String _sql = "SELECT isFav=1 FROM translate_history WHERE srcText = ?";
        final j0_2 _statement = j0_2.c(_sql, 1);
        int _argIndex = 1;
        if (srcText == null) {
            _statement.q0(_argIndex);
        } else {
            _statement.x(_argIndex, srcText);
        }
        this.database.d();
        final Cursor _cursor = h2.b_2.b(this.database, _statement, false, null);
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
