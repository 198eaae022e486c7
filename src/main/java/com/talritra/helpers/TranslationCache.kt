/*
 * Keeps each book's reading history in the local database behind HistoryDao, along with the
 * translated words and highlights attached to it. Entries are keyed by title and author. Most
 * writers run on the IO dispatcher: they load the stored History with findHistory, change its
 * lists or last page, and write it back through update. A catalogue book is fetched in two chained
 * downloads, first the book file and then its cover, each through its own Retrofit callback, and
 * the history entry is inserted only after the cover is stored. EPUB books are turned into History
 * rows straight from their metadata, and one shared instance comes from getInstance.
 */
package com.talritra.helpers

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.LiveData
import com.talritra.model.Book
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.model.TranslatedWord
import com.talritra.remote.Api
import com.raltevo.ITranslator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.belrirex.RetrofitProvider
import nl.siegmann.epublib.domain.Book as EpubBook
import okhttp3.ResponseBody
import app.prefs.LanguagePrefs
import app.res.StringResources
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.book.helpers.BookFiles
import app.book.helpers.HistoryDao
import app.util.ClipboardHelper
import app.util.BookHistoryMapper

class TranslationCache(private val context: Context) {
    private val database: HistoryDao = BrDatabase.getInstance(context).historyDao()
    /**
     * Fetched once at construction and handed out by historyList, so every observer shares the
     * same LiveData.
     */
    private val histories: LiveData<List<History>> = database.getAllHistory()

    private val pref: LanguagePrefs by lazy {
        LanguagePrefs.getInstance(context)
    }

    private val api: Api =
        RetrofitProvider.getRetrofit().create(Api::class.java)

    /**
     * Decodes the EPUB cover bytes and stores the bitmap through BookFiles under the book title,
     * returning the file only if it exists afterwards. A book without a cover image ends in the
     * NullPointerException catch and yields null.
     */
    private fun saveCoverImage(book: EpubBook): File? {
        try {
            val bitmap = BitmapFactory.decodeByteArray(book.coverImage.data, 0, book.coverImage.data.size)
            val file = BookFiles.saveCoverImage(context, bitmap, book.title)
            if (file != null && file.exists()) {
                return file
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Uses the first subject with any "category=" text removed, so "category=Fiction" becomes
     * "Fiction". With no subjects, the localized unknown string is returned.
     */
    private fun getCategory(book: EpubBook): String {
        book.metadata.subjects.let {
            if (it == null || it.isEmpty()) {
                return context.getString(StringResources.br_unknown)
            } else {
                return it.first().toString().replace("category=", "")
            }
        }
    }

    /**
     * Takes the value of the last identifier, not the first. With no identifiers, the localized
     * unknown string is used.
     */
    private fun getIdentifier(book: EpubBook): String {
        book.metadata.identifiers.let {
            if (it == null || it.isEmpty()) {
                return context.getString(StringResources.br_unknown)
            } else {
                return it.last().value
            }
        }
    }

    private fun insertHistory(history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                database.insert(history)
            } catch (e: SQLiteConstraintException) {
                // Entry already exists: keep the stored one, carry over the last page and drop the new file
                val newHistory = database.findHistory(history.title, history.author)
                newHistory.lastPage = history.lastPage
                // The array holds only the new path, so the freshly stored file is deleted only
                // when it differs from the path already kept. The stored entry keeps its own path,
                // translations and highlights.
                arrayOf(history.bookPath).filter { it != newHistory.bookPath }.forEach {
                    File(it).delete()
                }
                database.update(newHistory)
            }
        }
    }

    private fun updateHistory(history: History) {
        CoroutineScope(Dispatchers.IO).launch {
            database.update(history)
        }
    }

    /**
     * Title and author must match the stored entry exactly, since they are the only lookup key.
     */
    fun saveLastPage(title: String, author: String, lastPage: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            val history = database.findHistory(title, author)
            history.lastPage = lastPage
            database.update(history)
        }
    }

    val historyList: LiveData<List<History>>
        get() = histories

    fun insertBookHistory(localPath: String, book: EpubBook) {
        val title: String = book.title
        // Page count is the spine size, and the word count is estimated at 250 per spine item. For
        // example, 12 spine items give "12" pages and "3000" words.
        val page: Int = book.spine.size()
        val wordCount = page * 250
        // The book must list at least one author, because first() is called on the author list;
        // the name is first and last name joined by a space.
        val author: String = book.metadata.authors.first().firstname + " " + book.metadata.authors.first().lastname
        // An empty string is stored as the cover path when no cover file could be saved.
        val coverImage = saveCoverImage(book)?.absolutePath ?: ""
        val identifier = getIdentifier(book)
        val category = getCategory(book)
        val time = System.currentTimeMillis()
        val newHistory = History(title, author, category, time, page.toString(), wordCount.toString(), 0, localPath, coverImage, identifier)
        insertHistory(newHistory)
    }

    fun insertNewTranslation(word1: String?, word2: String?, title: String?, author: String?) {
        // Nothing is stored unless all four strings are non-empty.
        if (word1.isNullOrEmpty() || word2.isNullOrEmpty() || title.isNullOrEmpty() || author.isNullOrEmpty()) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            val history = database.findHistory(title, author)
            (history.translatedWords as ArrayList<TranslatedWord>).add(
                TranslatedWord(
                    word1,
                    hashMapOf((pref.targetLang() ?: "") to Pair(word1, word2))
                )
            )
            // updateHistory launches a further IO coroutine, so the write runs after this
            // coroutine has finished.
            updateHistory(history)
        }
    }

    fun getHistory(title: String, author: String): LiveData<History> {
        return database.observeHistory(title, author)
    }

    fun searchHistory(query: String): LiveData<List<History>> {
        return database.getHistoryByBook(query)
    }

    fun deleteTranslation(translatedWord: TranslatedWord, title: String, author: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val history = database.findHistory(title, author)
            (history.translatedWords as ArrayList<TranslatedWord>).remove(translatedWord)
            updateHistory(history)
        }
    }

    fun insertNewBook(book: Book, onReady: (Boolean) -> Unit) {
        val bookFile = book.getLocalBookFile(context)


        // If the book file is already on disk, the download is skipped and the flow goes straight
        // to the cover step.
        if (bookFile.exists()) {
            Log.d(TAG, "insertNewBook: already downloaded, check image")
            saveNewBookToHistory(book, onReady)
            return
        }

        api.downloadUrl(book.url).enqueue(
            BookDownloadCallback(
                bookFile,
                this@TranslationCache,
                book,
                onReady
            )
        )
    }

    private fun saveNewBookToHistory(book: Book, onReady: (Boolean) -> Unit) {
        val dir = ClipboardHelper.getStorageDir(context)
        val coverFile = File(dir, "${book.name}.jpeg")
        // An existing cover file counts as a finished book: onReady gets true and no history entry
        // is inserted.
        if (coverFile.exists()) {
            Log.d(TAG, "saveNewBookToHistory: already downloaded, no need to download it again")
            onReady.invoke(true)
            return
        }
        api.downloadUrl(book.image).enqueue(
            HistoryDownloadCallback(
                coverFile,
                book,
                this@TranslationCache,
                onReady
            )
        )
    }

    /**
     * A successful response whose body is written to the file moves on to the cover step. An HTTP
     * error, a failed write or a network failure reports false and shows the download error toast.
     */
    private class BookDownloadCallback(
        private val file: File,
        private val translationCache: TranslationCache,
        private val book: Book,
        private val onReady: (Boolean) -> Unit
    ) :
        Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful && BookFiles.saveResponseBody(response.body(), file)) {
                translationCache.saveNewBookToHistory(book, onReady)
            } else {
                onReady.invoke(false)
                ClipboardHelper.showToast(
                    translationCache.context,
                    StringResources.br_error_while_downloading
                )
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            onReady.invoke(false)
            ClipboardHelper.showToast(
                translationCache.context,
                StringResources.br_error_while_downloading
            )
        }
    }

    private class HistoryDownloadCallback(
        private val file: File,
        private val book: Book,
        private val translationCache: TranslationCache,
        private val onReady: (Boolean) -> Unit
    ) :
        Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            if (response.isSuccessful && BookFiles.saveResponseBody(response.body(), file)) {
                // The catalogue Book is mapped to a History and inserted. onReady fires as soon as
                // the insert is launched, before the database write completes.
                translationCache.insertHistory(BookHistoryMapper.toHistory(book, translationCache.context))
                onReady.invoke(true)
            } else {
                onReady.invoke(false)
                ClipboardHelper.showToast(
                    translationCache.context,
                    StringResources.br_error_while_downloading
                )
            }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            onReady.invoke(false)
            ClipboardHelper.showToast(
                translationCache.context,
                StringResources.br_error_while_downloading
            )
        }
    }

    fun highlight(
        title: String,
        author: String,
        position: Int,
        selectedText: String,
        index: Int,
        bgColor: Int,
        textColor: Int
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val history = database.findHistory(title, author)
            (history.highlightData as ArrayList<HighlightData>).add(
                HighlightData(position, selectedText, bgColor, textColor, index, index == -1)
            )
            updateHistory(history)
        }
    }

    fun deleteHighlight(highlightData: HighlightData, title: String, author: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val history = database.findHistory(title, author)
            // The highlight is not removed. Instead, the first equal entry gets the platform's
            // transparent colour resource id as its background. If no entry matches, nothing
            // changes, but the history is still written back.
            history.highlightData.find { it == highlightData }.apply {
                this?.bgColor = android.R.color.transparent
            }
            updateHistory(history)
        }
    }

    companion object {
        private val TAG = "BrRepo"

        private var instance: TranslationCache? = null

        /**
         * Synchronized so that simultaneous first calls create only one instance. The context from
         * the first call is kept by that instance.
         */
        @Synchronized
        fun getInstance(context: Context): TranslationCache {
            if (instance == null) {
                instance = TranslationCache(context)
            }
            return instance!!
        }
    }

    /**
     * Unlike the other writers, this one runs on the caller's thread and calls onReady only after
     * update returns.
     */
    fun updateHistoryThen(history: History, onReady: () -> Unit) {
        database.update(history)
        onReady.invoke()
    }
}
