// Stand-in for androidx.paging (paging-runtime / paging-rxjava3), written for this project: a small pager that appends pages on demand.
package androidx.paging

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    internal val config: PagingConfig,
    internal val initialKey: Key? = null,
    internal val pagingSourceFactory: () -> PagingSource<Key, Value>
)

/** One generation of loaded pages: the items so far, appended to as presenters read near the end. */
class PagingData<T : Any> internal constructor(internal val fetcher: PageFetcher<*, T>)

internal class PageFetcher<Key : Any, Value : Any>(
    private val config: PagingConfig,
    private val source: PagingSource<Key, Value>,
    private val initialKey: Key?
) {
    /** Scope the loads run in: the one given to cachedIn, else the first presenter's. */
    var scope: CoroutineScope? = null
    val items = ArrayList<Value>()
    /** Told (start, count) of each appended page. */
    val listeners = ArrayList<(Int, Int) -> Unit>()
    private var started = false
    private var loading = false
    private var done = false
    private var nextKey: Key? = null

    fun start(presenterScope: CoroutineScope) {
        if (scope == null) scope = presenterScope
        if (!started) {
            started = true
            load(PagingSource.LoadParams.Refresh(initialKey, config.initialLoadSize, config.enablePlaceholders))
        }
    }

    fun accessed(index: Int) {
        val key = nextKey
        if (started && !loading && !done && key != null && index >= items.size - 1 - config.prefetchDistance) {
            load(PagingSource.LoadParams.Append(key, config.pageSize, config.enablePlaceholders))
        }
    }

    private fun load(params: PagingSource.LoadParams<Key>) {
        loading = true
        scope!!.launch(Dispatchers.Main) {
            try {
                when (val result = withContext(Dispatchers.IO) { source.load(params) }) {
                    is PagingSource.LoadResult.Page -> {
                        // prevKey is ignored, so nothing is ever prepended, unlike Paging.
                        val start = items.size
                        items.addAll(result.data)
                        nextKey = result.nextKey
                        done = nextKey == null
                        for (l in listeners.toList()) l(start, result.data.size)
                    }
                    is PagingSource.LoadResult.Error -> {
                        // A failed load ends paging for good, leaving only a log line; Paging
                        // reports it as a load state that retry can recover from.
                        done = true
                        Log.w("Paging", "load failed", result.throwable)
                    }
                    is PagingSource.LoadResult.Invalid -> done = true
                }
            } finally {
                loading = false
            }
        }
    }
}

val <Key : Any, Value : Any> Pager<Key, Value>.liveData: LiveData<PagingData<Value>>
    get() = MutableLiveData(PagingData(PageFetcher(config, pagingSourceFactory(), initialKey)))

/** Loads run in [scope] (a ViewModel's), so the loaded pages outlive the presenters that show them. */
fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> =
    map { data -> data.also { it.fetcher.scope = scope } }
