/*
 * Room DAO for the single user-info row: one-shot and live reads that take at most one row, and an
 * insert that replaces a clashing row.
 */
package com.welletia.helper.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welletia.model.UserInfo

@Dao
interface UserInfoDao {
    @Query("SELECT * FROM ai_instructor_user_info LIMIT 1")
    fun get(): UserInfo?

    @Query("SELECT * FROM ai_instructor_user_info LIMIT 1")
    fun observe(): LiveData<UserInfo?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(userInfo: UserInfo)
}
