/*
 * Supplies pages of books to Paging through RxJava, fetching each page from the Api built by
 * RetrofitProvider and keeping only books whose name or author contains the query, ignoring case.
 * loadSingle turns the page key into neighbouring keys and passes them, with the emitter, to
 * BookLoadObserver, which completes the Single with a Page or an Error result.
 */
package app.belrirex

import android.util.Log
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.talritra.model.Book
import com.talritra.remote.Api
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class BelriRexSource(private val query: String) : RxPagingSource<Int, Book>() {

    private val api: Api

    companion object {}

    init {
        val retrofit = RetrofitProvider.getRetrofit()
        api = retrofit.create(Api::class.java)
    }

    /**
     * With no refresh key, a refresh loads from a null key, which loadSingle reads as page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Book>): Int? {
        return null
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Book>> {
        return Single.create { emitter ->
            val page = params.key ?: 0
            val prevKey = if (page == 0) null else page - 1
            val nextKey = page + 1
            api.getBooks(page, params.loadSize)
                .subscribe(BookLoadObserver(emitter, prevKey, nextKey))
        }
    }

    private inner class BookLoadObserver(
        private val emitter: SingleEmitter<LoadResult<Int, Book>>,
        private val prevKey: Int?,
        private val nextKey: Int
    ) : SingleObserver<List<Book>> {

        override fun onSubscribe(d: Disposable) {

        }

        override fun onSuccess(apiList: List<Book>) {
            // keep only books whose name or author matches the query, if one is set
            val list = if(query.isEmpty()){ apiList } else { ArrayList<Book>().apply {
                for(item in apiList) {
                    if(
                        item.name.contains(query, true)
                        || item.author.contains(query, true)) { this.add(item) }
                }
            } }
            Log.d("****", "onSuccess: query : $query / apiList: ${list.size}")
            emitter.onSuccess(
                LoadResult.Page(
                    data = list,
                    prevKey = prevKey,
                    nextKey = if (apiList.isEmpty()) null else nextKey
                )
            )
        }

        /**
         * The failure is delivered as a LoadResult.Error value, so Paging shows its error state
         * rather than the Single failing.
         */
        override fun onError(e: Throwable) {
            emitter.onSuccess(LoadResult.Error(e))
        }

    }
}
