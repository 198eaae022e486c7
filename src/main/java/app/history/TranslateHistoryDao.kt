/*
 * Declares the Room queries on translate_history: a live, newest-first list of rows, vararg
 * insert, delete and update, and lookups by exact text. exists is built on countTranslations, so
 * duplicate checks depend on that query returning a positive id.
 */
package app.history

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface TranslateHistoryDao {
    @Query("SELECT * FROM translate_history ORDER BY id DESC")
    fun getHistory(): LiveData<List<TranslateHistory>>

    @Insert
    fun insert(vararg histories: TranslateHistory)

    @Delete
    fun delete(vararg histories: TranslateHistory)

    @Update
    fun update(vararg history: TranslateHistory)

    /**
     * Exact, case-sensitive match; gives the id of the first matching row, or 0 when none.
     */
    @Query("SELECT id FROM translate_history where srcText = :src and targetText = :target")
    fun countTranslations(src: String, target: String): Int

    fun exists(src: String, target: String): Boolean {
        return countTranslations(src, target) > 0
    }

    /**
     * isFav=1 yields 1 or 0 for each row with this source text; target text is ignored, so the
     * first matching row decides the answer.
     */
    @Query("SELECT isFav=1 FROM translate_history WHERE srcText = :src")
    fun isFavorite(src: String): Boolean
}
