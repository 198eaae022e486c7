/*
 * Room database at schema version 3 that stores user info, conversations and messages, exposed as
 * one lazily built instance. The first call to getDatabase builds it with a seeding callback and
 * the 2→3 migration, and later calls return the same object. When the database file is first
 * created, the callback saves a default UserInfo through UserInfoRepository on a background
 * coroutine.
 */
package com.welletia.helper.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welletia.model.Conversation
import com.welletia.model.Message
import com.welletia.model.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.UserInfoRepository

@Database(entities = [UserInfo::class, Conversation::class, Message::class], version = 3, exportSchema = false)
@TypeConverters(Converters::class)
abstract class UserInfoDB: RoomDatabase() {
    abstract val instructorDao: UserInfoDao
    abstract val conversationDao: ConversationDao
    abstract val messageDao: MessageDao

    companion object {
        /**
         * Cached instance for the process, read and written only inside the synchronized
         * getDatabase.
         */
        private var db: UserInfoDB? = null
        private class SeedCallback(private val context: Context) : RoomDatabase.Callback() {
            /**
             * Room calls this only when the database file is first created, not on later opens or
             * after a migration. The save runs asynchronously on the IO dispatcher, so a caller
             * that reads UserInfo right after the first build may not see the seeded row yet.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                CoroutineScope(Dispatchers.IO).launch {
                    UserInfoRepository.from(context).save(
                        UserInfo()
                    )
                }
            }
        }

        /**
         * Rebuilds the conversation table by creating it, copying rows, dropping the old table and
         * renaming the new one, keeping conversationId, instructor, lastMessage and date. The new
         * table's columns and nullability must match what Room expects for the Conversation
         * entity, or Room's schema check fails when the migrated database is opened.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // 1️⃣ Create the new table with the updated schema
                db.execSQL("CREATE TABLE conversation_new (\n" +
                        "    conversationId INTEGER PRIMARY KEY NOT NULL,\n" +
                        "    instructor TEXT NOT NULL, \n" +
                        "    lastMessage TEXT, \n" +
                        "    date INTEGER NOT NULL\n" +
                        ")")

                // 2️⃣ Copy data from old table to new table
                db.execSQL("INSERT INTO conversation_new (conversationId, instructor, lastMessage, date)\n" +
                        "SELECT conversationId, instructor, lastMessage, date FROM conversation")

                // 3️⃣ Drop the old table
                db.execSQL("DROP TABLE conversation")

                // 4️⃣ Rename the new table to old table name
                db.execSQL("ALTER TABLE conversation_new RENAME TO conversation")
            }
        }

        /**
         * Synchronized so that two threads calling at the same time on first use cannot build two
         * instances. The builder is given applicationContext, so the database does not keep the
         * caller's context.
         */
        @Synchronized
        fun getDatabase( context: Context): UserInfoDB {
            if(db == null ){
                db = Room.databaseBuilder(context.applicationContext, UserInfoDB::class.java, "ai_instructor_user_info" )
                    .addCallback(SeedCallback(context))
                    .addMigrations(MIGRATION_2_3)
                    .build()
            }
            return db!!
        }
    }
}
