/*
 * Room implementation of UserInfoDao: insert binds all eleven columns of a UserInfo inside a
 * transaction, and both reads map at most one row through read, giving null on an empty table.
 * Languages are stored as codes via Converters, enums by name and booleans as 1 or 0. bindText
 * also serves ConversationDao_Impl for nullable text.
 */
package com.welletia.helper.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welletia.model.CorrectionLevel;
import com.welletia.model.MistakeExplanation;
import com.welletia.model.UserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserInfoDao_Impl implements UserInfoDao {
    private static final String SELECT = "SELECT * FROM ai_instructor_user_info LIMIT 1";

    private final RoomDatabase database;

    private final EntityInsertionAdapter<UserInfo> insertionAdapter;

    public UserInfoDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<UserInfo>(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any row this one clashes with on a unique key before
                // writing, so saving a changed UserInfo whose key matches overwrites the stored
                // one.
                return "INSERT OR REPLACE INTO `ai_instructor_user_info` (`profileImage`,`name`,`nativeLanguage`,`targetLanguage`,`correctionLevel`,`mistakeExplanation`,`translateToNative`,`allowInstructorToMessage`,`aiExperienceTimes`,`token`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // Profile image, name and token may be null and go through bindText; the other
                // text columns need non-null values.
                bindText(stmt, 1, value.getProfileImage());
                bindText(stmt, 2, value.getName());
                stmt.bindString(3, Converters.fromCountry(value.getNativeLanguage()));
                stmt.bindString(4, Converters.fromCountry(value.getTargetLanguage()));
                stmt.bindString(5, value.getCorrectionLevel().name());
                stmt.bindString(6, value.getMistakeExplanation().name());
                // Booleans are stored as 1 or 0; read turns any nonzero value back into true.
                stmt.bindLong(7, value.getTranslateToNative() ? 1 : 0);
                stmt.bindLong(8, value.getAllowInstructorToMessage() ? 1 : 0);
                stmt.bindLong(9, value.getAiExperienceTimes());
                bindText(stmt, 10, value.getToken());
                stmt.bindLong(11, value.getId());
            }
        };
    }

    /**
     * Package-private and static so ConversationDao_Impl can reuse it; a null value binds SQL NULL
     * instead of text.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public void insert(UserInfo userInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // An exception from insert skips setTransactionSuccessful, so endTransaction rolls the
            // write back.
            insertionAdapter.insert(userInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public UserInfo get() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT, 0);
        database.assertNotSuspendingTransaction();
        try {
            // Example: an empty table makes read return null, which get passes on to the caller.
            return read(_statement);
        } finally {
            _statement.release();
        }
    }

    @Override
    public LiveData<UserInfo> observe() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECT, 0);
        // The LiveData reruns read after each change to ai_instructor_user_info, emitting null
        // while the table is empty.
        return database.getInvalidationTracker().createLiveData(new String[] {"ai_instructor_user_info"}, false, new Callable<UserInfo>() {
            @Override
            public UserInfo call() {
                return read(_statement);
            }

            @Override
            protected void finalize() {
                // The statement is reused by every rerun, so it is released only when the callable
                // is collected.
                _statement.release();
            }
        });
    }

    private UserInfo read(RoomSQLiteQuery statement) {
        final Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            // moveToFirst fails only on an empty result, the single case that yields null.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Arguments must follow UserInfo's constructor order; each column index is looked up
            // by name, so a missing column throws.
            return new UserInfo(
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                    Converters.toCountry(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nativeLanguage"))),
                    Converters.toCountry(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "targetLanguage"))),
                    CorrectionLevel.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "correctionLevel"))),
                    MistakeExplanation.valueOf(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mistakeExplanation"))),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "translateToNative")) != 0,
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "allowInstructorToMessage")) != 0,
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "aiExperienceTimes")),
                    _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token")),
                    _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
        } finally {
            _cursor.close();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        // Converters are called statically, so Room supplies no converter instances.
        return Collections.emptyList();
    }
}
