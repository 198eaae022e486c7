// Stand-in for androidx.paging (paging-runtime / paging-rxjava3), written for this project: a small pager that appends pages on demand.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    private val diffCallback: DiffUtil.ItemCallback<T>
) : RecyclerView.Adapter<VH>() {
    private var data: PagingData<T>? = null
    private var items: List<T> = emptyList()
    private val onAppended: (Int, Int) -> Unit = { start, count -> notifyItemRangeInserted(start, count) }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        if (pagingData === data) return
        data?.fetcher?.listeners?.remove(onAppended)
        val old = items
        val new = pagingData.fetcher.items
        data = pagingData
        items = new
        // The diff runs synchronously on the calling thread, whereas Paging computes it off the
        // main thread.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], new[n])
        }).dispatchUpdatesTo(this)
        pagingData.fetcher.listeners.add(onAppended)
        pagingData.fetcher.start(lifecycle.coroutineScope)
    }

    /** Reading an item near the end loads the next page. */
    protected fun getItem(position: Int): T? {
        data?.fetcher?.accessed(position)
        // No placeholders exist here, so this never yields null.
        return items[position]
    }

    override fun getItemCount(): Int = items.size
}
