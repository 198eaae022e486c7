package viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.belrirex.BelriRexSource

import nl.siegmann.epublib.domain.Book as BookFile

import com.talritra.helpers.TranslationCache
import com.talritra.model.Book
import com.talritra.model.History

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.io.IOException

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

// Application을 받아 Repository를 생성하는 AndroidViewModel입니다.
class BookDetailViewModel(private val app : Application) : AndroidViewModel(app) {

    // Local 단위 Repository로 언제나 lazy하게 접근하도록 합니다.
    private val repository by lazy { TranslationCache.getInstance(app) }

    // 검색어
    val query = MutableLiveData<String>("")


    // 책 이름과 저자 쌍이 바뀌면 해당 History를 관찰합니다.
    private val bookKey = MutableLiveData<Pair<String, String>>()
    /**
     * Each new name and author pair replaces the previous History source. This stays empty until
     * setBookKey gets two non-empty values.
     */
    val history : LiveData<History> = bookKey.switchMap { keyValue: Pair<String, String> ->
        queryHistory(keyValue.first, keyValue.second)
    }

    //(1)
    // 검색어가 변경될 때 Paging 데이터를 새로 생성합니다.
    val books : LiveData<PagingData<Book>> = query.switchMap { keyword: String ->
        createBelriRex(keyword)
    }


    //(3)
    // 단순히 쿼리값 검색어가 변경될 때 동적으로 반영하게 합니다.
    val histories : LiveData<List<History>> = query.switchMap { keyword : String->
        if (keyword.isNullOrEmpty()) {
            // An empty query shows the full history list instead of search results.
            repository.historyList
        }else{
            search(keyword)
        }
    }





    // 키워드로 Pager를 만들고 viewModelScope에 캐싱된 Paging 데이터로 변환합니다.
    private fun createBelriRex(keyword: String): LiveData<PagingData<Book>> {
        return keyword.let { kw ->
            val pager: Pager<Int, Book> = createBookPager(kw)
            val factory: LiveData<PagingData<Book>> = pager.liveData
            // cachedIn keeps loaded pages for the life of the ViewModel. A new keyword builds a
            // new Pager, and switchMap stops observing the old one.
            factory.cachedIn(viewModelScope)
        }
    }

    // 책 이름과 저자로 History를 조회합니다.
    private fun queryHistory(name: String, authors: String): LiveData<History> =
        repository.getHistory(name, authors)

    // 키워드로 History를 검색합니다.
    private fun search(keyword : String) :   LiveData<List<History>>{
        return repository.searchHistory(keyword)
    }







    // 키워드로 검색하는 Pager를 생성합니다.
    private fun createBookPager(keyword: String): Pager<Int, Book> {
        // Pages hold 20 items, and the next load starts when 6 items remain. maxSize Int.MAX_VALUE
        // means loaded pages are never dropped.
        val config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 6,
            enablePlaceholders = false,
            initialLoadSize = 20,
            maxSize = Int.MAX_VALUE,
            jumpThreshold = Int.MIN_VALUE
        )

        // 재정의한 BelriRexSource를 사용합니다.
        return Pager(config) {
            // The factory must return a new source on every call, because the Pager asks for one
            // on each invalidation.
            BelriRexSource(keyword)
        }

    }


    /**
     * 책 이름과 저자가 모두 있을 때만 Repository에 저장합니다.
     */
    fun saveProgress(bookName: String?, bookAuthors : String?, chapter : Int, text: String, position: Int, resId: Int, colorFormed: Int) {
        // Without both name and authors there is no key to store the highlight under, so nothing
        // is saved.
        if (bookName.isNullOrEmpty() || bookAuthors.isNullOrEmpty()) return
        repository.highlight(
            bookName,
            bookAuthors,
            chapter,
            text,
            position,
            resId,
            colorFormed
        )
    }




    /**
     * Any IOException from the insert reaches the caller unhandled.
     */
    @Throws(IOException::class)
    fun importBook(localPath: String, book: BookFile){
        repository.insertBookHistory(localPath, book)
    }



    // 책을 준비하고 결과를 onReady로 전달합니다.
    fun prepareBook(book: Book, onReady: (Boolean) -> Unit) {
        repository.insertNewBook(book, onReady)
    }



    // Update book info
    fun updateBookInfo(title: String, author: String, progress: Int ) {
        repository.saveLastPage(title, author, progress)
    }

    // Update book key
    fun setBookKey(name : String?, authors: String?) {
        // Invalid keys are ignored, so history keeps showing the last valid book.
        if (name.isNullOrEmpty() || authors.isNullOrEmpty()) return
        bookKey.setValue(Pair(name, authors))
    }


    // query update
    fun setQuery(queryString: String?) {
        // Null becomes "", so histories shows the full list and books pages with an empty keyword.
        if (queryString == null){
            query.setValue("")
        }else{
            query.setValue(queryString)
        }
    }


    // History를 업데이트한 뒤 onReady를 호출하도록 Repository에 전달합니다.
    fun updateHistory(history: History, onReady: () -> Unit): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // 업데이트
            repository.updateHistoryThen(history, onReady)
        }

}
