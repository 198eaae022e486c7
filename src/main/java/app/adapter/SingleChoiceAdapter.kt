/*
 * Holds a list and leaves row creation and binding to subclasses; setItems swaps the list and
 * redraws every row.
 */
package app.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over one list of items; the subclass makes, binds and marks the chosen row. */
abstract class SingleChoiceAdapter<T, VH : RecyclerView.ViewHolder>(protected val context: Context) :
    RecyclerView.Adapter<VH>() {
    private var items: List<T> = emptyList()

    fun setItems(items: List<T>) {
        // The list is kept as given, not copied, so later changes to it show only after another
        // notify.
        this.items = items
        notifyDataSetChanged()
    }

    abstract fun bindItem(holder: VH, i: Int, item: T)

    abstract fun onCreateViewHolder(parent: ViewGroup): VH

    /** The view types the rows use; the first is given to every row. */
    abstract fun getViewTypes(): IntArray

    override fun getItemCount(): Int = items.size

    /**
     * Every row gets the first type, so getViewTypes must return at least one.
     */
    override fun getItemViewType(position: Int): Int = getViewTypes()[0]

    /**
     * viewType is not passed on, since all rows share one type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: VH, position: Int) = bindItem(holder, position, items[position])
}
