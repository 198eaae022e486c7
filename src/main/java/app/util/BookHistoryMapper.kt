/*
 * Builds a History record from a Book, stamped with the current time and carrying the book's local
 * file and cover image paths resolved through the context.
 */
package app.util

import android.content.Context
import com.talritra.model.Book
import com.talritra.model.History

object BookHistoryMapper {
    @JvmStatic
    fun toHistory(book: Book, context: Context): History {
        return History(
            book.name,
            book.author,
            book.category,
            System.currentTimeMillis(),
            (book.words.replace(",", "").toInt() / 250).toString(),
            book.words,
            0,
            book.getLocalBookFile(context).absolutePath,
            book.getBookImageFile(context).absolutePath,
            book.publishedDate,
            book.description,
            book.about_author
        )
    }
}
