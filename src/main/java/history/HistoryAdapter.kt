/*
 * Shows translation history rows in a RecyclerView, each with its source and target text and copy,
 * speak, favourite and delete buttons. Copying is done here, while speak, favourite and delete go
 * to an optional HistoryItemListener that the owner sets with setListener. New data arrives
 * through submitItems, which replaces the whole list and redraws every row. Tapping either text
 * toggles both texts of that row together.
 */
package history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.history.TranslateHistory
import app.permissions.ClipboardUtils
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.ResourceIds
import at.blogc.android.views.ExpandableTextView

class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {


    /**
     * Kept public and mutable, but submitItems is the path that also triggers a redraw.
     */
    var items: List<TranslateHistory> = ArrayList()

    /**
     * While this is null, taps on speak, favourite and delete do nothing.
     */
    private var listener: HistoryItemListener? = null

    interface HistoryItemListener {
        fun onSpeak(item: TranslateHistory)
        fun onFavorite(item: TranslateHistory)
        fun onDelete(item: TranslateHistory)
    }

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val speakButton: ImageView = itemView.findViewById(ResourceIds.btnSpeak)
        val copyButton: ImageView = itemView.findViewById(ResourceIds.btnCopy)
        val favButton: ImageView = itemView.findViewById(ResourceIds.btnFav)
        val deleteButton: ImageView = itemView.findViewById(ResourceIds.btnDelete)
        val translatedText: ExpandableTextView = itemView.findViewById(ResourceIds.translatedText)
        val sourceText: ExpandableTextView = itemView.findViewById(ResourceIds.srcHistoryText)
    }

    /**
     * All click listeners are attached again on each bind. Each one captures this position's item,
     * so a recycled row never acts on the item it showed before.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        holder.translatedText.text = item.targetText
        holder.sourceText.text = item.sourceText
        // A favourite item shows tr_ic_add_fav, and any other item shows tr_ic_remove_from_fav.
        val drawableFavId = if (item.isFavorite) DrawableIds.tr_ic_add_fav else DrawableIds.tr_ic_remove_from_fav
        holder.favButton.setImageResource(drawableFavId)
        holder.copyButton.setOnClickListener {
            val ctx = holder.copyButton.context
            // Copies both texts, source first, on separate lines; for example "hola" and "hello"
            // give "hola\nhello".
            ClipboardUtils.copyText(ctx, item.sourceText + "\n" + item.targetText)
        }

        holder.speakButton.setOnClickListener {
            listener?.onSpeak(item)
        }

        holder.favButton.setOnClickListener {
            listener?.onFavorite(item)
        }

        holder.deleteButton.setOnClickListener {
            listener?.onDelete(item)
        }

        // Only translatedText's expanded state decides the toggle. Both views then follow it, so
        // the source and target always expand or collapse together.
        val expandListener = View.OnClickListener {
            if (holder.translatedText.isExpanded) {
                holder.translatedText.collapse()
                holder.sourceText.collapse()
            } else {
                holder.translatedText.expand()
                holder.sourceText.expand()
            }
        }
        holder.translatedText.setOnClickListener(expandListener)
        holder.sourceText.setOnClickListener(expandListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(LayoutIds.tr_item_history, parent, false)
        return HistoryViewHolder(view)
    }

    fun setListener(listener: HistoryItemListener?) {
        this.listener = listener
    }

    fun submitItems(items: List<TranslateHistory>) {
        // Keeps the list as passed in, whatever List implementation it is, without copying it.
        this.items = items
        // Every visible row is rebound, because no diff is worked out between the old list and the
        // new one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

}
