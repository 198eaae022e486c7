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
            (book.getWords().replace(",", "").toInt() / 250).toString(),
            book.getWords(),
            0,
            book.getLocalBookFile(context).getAbsolutePath(),
            book.getBookImageFile(context).getAbsolutePath(),
            book.getPublishedDate(),
            book.getDescription(),
            book.getAbout_author()
        )
    }
}
