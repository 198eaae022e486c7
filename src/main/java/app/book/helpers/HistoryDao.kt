package app.book.helpers

import androidx.lifecycle.LiveData
import com.talritra.model.History

/**
 * Reading and writing history entries by title and author; the LiveData variants update as
 * entries change.
 */
interface HistoryDao {

    fun update(
        vararg histories: History
    )

    fun getAllHistory(): LiveData<List<History>>

    fun getHistoryByBook(
        bookName: String
    ): LiveData<List<History>>

    fun insert(
        vararg histories: History
    )

    /**
     * Returns null when no entry exists for this title and author pair.
     */
    fun findHistory(
        title: String,
        author: String
    ): History

    fun observeHistory(
        title: String,
        author: String
    ): LiveData<History>
}
