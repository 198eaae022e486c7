/*
 * Room implementation of ConversationDao: writes go through adapters that bind a Conversation's
 * fields to fixed statements inside a transaction, and both reads share read, which maps cursor
 * rows back through Converters. The instructor is stored by name and the last message as JSON or
 * NULL. observeAll hands a callable to Room's invalidation tracker, which reruns it whenever the
 * conversation table changes.
 */
package com.welletia.helper.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welletia.model.Conversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConversationDao_Impl implements ConversationDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<Conversation> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Conversation> deletionAdapter;

    public ConversationDao_Impl(RoomDatabase database) {
        this.database = database;
        // Column order in the query and bind indices must match: 1 id, 2 instructor, 3
        // lastMessage, 4 date.
        this.insertionAdapter = new EntityInsertionAdapter<Conversation>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `conversation` (`conversationId`,`instructor`,`lastMessage`,`date`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Conversation value) {
                stmt.bindLong(1, value.getConversationId());
                stmt.bindString(2, Converters.fromInstructor(value.getInstructor()));
                // fromMessage gives null for a missing message, and bindText turns that into SQL
                // NULL.
                UserInfoDao_Impl.bindText(stmt, 3, Converters.fromMessage(value.getLastMessage()));
                stmt.bindLong(4, value.getDate());
            }
        };
        // Delete matches only on conversationId; the other fields of the passed object are
        // ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Conversation>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `conversation` WHERE `conversationId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Conversation value) {
                stmt.bindLong(1, value.getConversationId());
            }
        };
    }

    @Override
    public void insert(Conversation conversation) {
        // Room checks here that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(conversation);
            // Without setTransactionSuccessful, endTransaction rolls the insert back, so an
            // exception from insert leaves the table unchanged.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(Conversation conversation) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deletionAdapter.handle(conversation);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Conversation get(int conversationId) {
        // RoomSQLiteQuery comes from a shared pool; the finally block returns it even when the
        // read throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation WHERE conversationId = ?", 1);
        _statement.bindLong(1, conversationId);
        database.assertNotSuspendingTransaction();
        try {
            final List<Conversation> _result = read(_statement);
            // Example: id 5 with no row gives an empty list and so null; otherwise the first row
            // read is returned.
            return _result.isEmpty() ? null : _result.get(0);
        } finally {
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Conversation>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation ORDER BY date DESC", 0);
        // false means the query is not run inside a transaction; the LiveData reruns call on each
        // change to the conversation table while it has active observers.
        return database.getInvalidationTracker().createLiveData(new String[] {"conversation"}, false, new Callable<List<Conversation>>() {
            @Override
            public List<Conversation> call() {
                return read(_statement);
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    private List<Conversation> read(RoomSQLiteQuery statement) {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            // Indices are resolved once per query by name; a missing column throws before any row
            // is read.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _instructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
            final int _lastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            final int _date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Rows keep the query's order; an empty cursor gives an empty list.
            final List<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL lastMessage column is passed on as null, which toMessage returns
                // unchanged.
                _result.add(new Conversation(_cursor.getInt(_id), Converters.toInstructor(_cursor.getString(_instructor)),
                        Converters.toMessage(_cursor.isNull(_lastMessage) ? null : _cursor.getString(_lastMessage)), _cursor.getLong(_date)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Converters is called statically, so Room needs no converter instances for this DAO.
        return Collections.emptyList();
    }
}
