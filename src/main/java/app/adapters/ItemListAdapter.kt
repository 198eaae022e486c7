/*
 * Base RecyclerView adapter that keeps its own item list. submitItems replaces the whole list and
 * refreshes every row, and each bound position's item is passed to the subclass's bindItem.
 */
package app.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T, VH : RecyclerView.ViewHolder> :
    RecyclerView.Adapter<VH>() {

    protected val items = mutableListOf<T>()

    interface OnItemClickListener<in T> {
        fun onItemClick(item: T, position: Int)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, getItem(position) ?: return)
    }

    protected abstract fun bindItem(holder: VH, item: T)

    protected fun getItem(position: Int) : T? {
        // Returns null only for an empty list, which makes onBindViewHolder skip binding.
        return if(items.isEmpty()) return  null else items[position]
    }

    fun submitItems(data: List<T>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
