/*
 * Room implementation of MessageDao: inserts and the per-conversation delete run in transactions,
 * while list and observe share one SELECT text and one cursor mapper, read. Message type is stored
 * by enum name and the id goes through nullif so unsaved messages get a database id. observe binds
 * its conversation id once and lets the invalidation tracker rerun the query whenever the messages
 * table changes.
 */
package com.welletia.helper.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welletia.model.Message;
import com.welletia.model.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageDao_Impl implements MessageDao {
    /**
     * Shared by list and observe so both return the same rows in the same order.
     */
    private static final String SELECT = "SELECT * FROM messages WHERE conversationId = ? ORDER BY id";

    private final RoomDatabase database;

    private final EntityInsertionAdapter<Message> insertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public MessageDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Message>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0): a message id of 0 lets AUTOINCREMENT pick the id.
                return "INSERT OR ABORT INTO `messages` (`conversationId`,`msg`,`messageType`,`date`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Message value) {
                // Bind indices follow the column order in the query: 1 conversationId, 2 msg, 3
                // messageType, 4 date, 5 id.
                stmt.bindLong(1, value.getConversationId());
                stmt.bindString(2, value.getMsg());
                stmt.bindString(3, value.getMessageType().name());
                stmt.bindLong(4, value.getDate());
                // Example: id 0 binds NULL through nullif and SQLite assigns the next id; id 12 is
                // stored as 12, and if row 12 exists the insert aborts.
                stmt.bindLong(5, value.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM messages WHERE conversationId = ?";
            }
        };
    }

    @Override
    public void insert(Message... messages) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All messages share one transaction: if the third of three fails, endTransaction
            // without success rolls back the first two as well.
            insertionAdapter.insert(messages);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll(int conversationId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is compiled once and reused; release in finally hands it back for
        // the next deleteAll.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        _stmt.bindLong(1, conversationId);
        database.beginTransaction();
        try {
            // Deleting for a conversation with no messages changes nothing and is not an error.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public List<Message> list(int conversationId) {
        // Runs on the calling thread and returns a snapshot; later inserts don't update this list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT, 1);
        _statement.bindLong(1, conversationId);
        database.assertNotSuspendingTransaction();
        try {
            return read(_statement);
        } finally {
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Message>> observe(int conversationId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT, 1);
        // The id is bound once here, so the LiveData stays tied to this conversation for its whole
        // life.
        _statement.bindLong(1, conversationId);
        return database.getInvalidationTracker().createLiveData(new String[] {"messages"}, false, new Callable<List<Message>>() {
            @Override
            public List<Message> call() {
                return read(_statement);
            }

            @Override
            protected void finalize() {
                // Release waits for the callable to be collected because every rerun reuses this
                // bound statement.
                _statement.release();
            }
        });
    }

    private List<Message> read(RoomSQLiteQuery statement) {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            final int _conversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
            final int _msg = CursorUtil.getColumnIndexOrThrow(_cursor, "msg");
            final int _messageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _date = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            // Indices are looked up once per query; a missing column throws before the first row.
            final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // messageType must hold the name of a MessageType constant, else valueOf throws
                // IllegalArgumentException.
                _result.add(new Message(_cursor.getInt(_conversationId), _cursor.getString(_msg),
                        MessageType.valueOf(_cursor.getString(_messageType)), _cursor.getLong(_date), _cursor.getInt(_id)));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // No converters are needed: Message's columns bind as plain text and numbers.
        return Collections.emptyList();
    }
}
