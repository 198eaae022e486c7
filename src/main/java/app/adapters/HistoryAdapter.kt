/*
 * Lists History entries in one of two layouts, chosen once at construction. HOME uses a card with
 * author, title, word count and cover, and ALL reuses the book item layout with author, title and
 * cover. Both holders extend HistoryBaseViewHolder, so onBindViewHolder binds either one the same
 * way and passes taps to the listener with the bind-time position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding2.BookItemBinding
import app.binding2.HistoryCardBinding
import app.res.StringResources
import app.util.ViewExtensions.loadImage
import com.talritra.model.History

class HistoryAdapter(
    private val listener: ItemListAdapter.OnItemClickListener<History>,
    private val type: HistoryType = HistoryType.HOME
) :
    ListAdapter<History, HistoryAdapter.HistoryBaseViewHolder>(History.getDiffCallback()) {

    private fun onHistoryClick(history: History, position: Int, view: View) {
        listener.onItemClick(history, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // viewType is ignored. The type chosen at construction sets the layout, so every row in
        // one adapter looks the same.
        return if (type == HistoryType.HOME) {
            val binding = HistoryCardBinding.inflate(inflater, parent, false)
            HistoryCardViewHolder(binding)
        } else {
            val binding = BookItemBinding.inflate(inflater, parent, false)
            HistoryDetailViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: HistoryBaseViewHolder, position: Int) {
        val history = getItem(position)!!
        holder.bind(history)
        holder.itemView.setOnClickListener { onHistoryClick(history, position, it) }
    }

    /**
     * Lets onCreateViewHolder return either layout's holder under one type, while each subclass
     * fills its own binding.
     */
    abstract class HistoryBaseViewHolder(private val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(history: History)
    }

    class HistoryDetailViewHolder(private val binding: BookItemBinding) :
        HistoryBaseViewHolder(binding) {
        override fun bind(history: History) {

            with(binding) {
                // As in the book list, titleText shows the author and descText shows the title.
                titleText.text = history.author
                descText.text = history.title
                descText.isSelected = true
                titleText.isSelected = true
                imageView.loadImage(history.coverImage)
            }
        }

    }

    class HistoryCardViewHolder(private val binding: HistoryCardBinding) :
        HistoryBaseViewHolder(binding) {
        override fun bind(history: History) {
            with(binding) {
                authorText.text = history.author
                titleText.text = history.title
                // The word count is passed as the format argument of the br_words string resource.
                wordsText.text = itemView.context.getString(StringResources.br_words, history.words)
                titleText.isSelected = true
                authorText.isSelected = true
                coverImage.loadImage(history.coverImage)
            }
        }
    }


    /**
     * HOME selects the card layout, and ALL selects the book item layout.
     */
    enum class HistoryType {
        HOME, ALL
    }
}
