package app.book.helpers

import androidx.lifecycle.LiveData
import com.talritra.model.History

/**
 * Reading and writing history entries by book and chapter; the LiveData variants update as
 * entries change.
 */
interface HistoryDao {

    fun update(
        vararg histories: History
    )

    fun getAllHistory(): LiveData<List<History>>

    fun getHistoryByBook(
        bookId: String
    ): LiveData<List<History>>

    fun insert(
        vararg histories: History
    )

    /**
     * Returns null when no entry exists for this book and chapter pair.
     */
    fun findHistory(
        bookId: String,
        chapterId: String
    ): History

    fun observeHistory(
        bookId: String,
        chapterId: String
    ): LiveData<History>
}
