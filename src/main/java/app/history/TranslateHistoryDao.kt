package app.history

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TranslateHistoryDao {
    @Query("SELECT * FROM translateHistory")
    fun getHistory(): LiveData<List<TranslateHistory>>

    @Insert
    fun insert(vararg histories: TranslateHistory)

    @Delete
    fun delete(vararg histories: TranslateHistory)

    @Update
    fun update(vararg history: TranslateHistory)

    /**
     * LIKE compares ASCII text without regard to case. Any % or _ in the arguments acts as a
     * wildcard.
     */
    @Query("SELECT COUNT(id) FROM translateHistory WHERE translateHistory.source_text LIKE :src AND translateHistory.target_text LIKE :target")
    fun countTranslations(src: String, target: String): Int

    fun exists(src: String, target: String): Boolean {
        return countTranslations(src, target) > 0
    }

    /**
     * When several rows match, only the flag of the first row returned is used.
     */
    @Query("SELECT is_favorite FROM translateHistory WHERE translateHistory.source_text LIKE :src")
    fun isFavorite(src: String): Boolean
}
