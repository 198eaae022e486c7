/*
 * Lists every EditTextStyles entry with its font sample and title, and tracks one selected row. A
 * tap or selectFont sets selectedPosition and redraws all rows, and bindItem marks the matching
 * row's view as selected. getSelectedStyle then reads the entry at that position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GeneratedBindingBase
import com.talritra.model.EditTextStyles

class EditTextStyleAdapter : ItemListAdapter<EditTextStyles, EditTextStyleAdapter.StyleViewHolder>() {

    init {
        submitItems(EditTextStyles.entries)
    }

    /**
     * -1 means nothing is selected. getSelectedStyle needs a selection first, because items[-1]
     * throws.
     */
    var selectedPosition: Int = -1
        private set

    fun getSelectedStyle(): EditTextStyles = items[selectedPosition]

    override fun bindItem(holder: StyleViewHolder, item: EditTextStyles) {
        holder.bind(item)
        holder.itemView.isSelected = selectedPosition == holder.bindingAdapterPosition
        holder.itemView.setOnClickListener { onStyleClick(holder, it) }
    }

    private fun onStyleClick(holder: StyleViewHolder, view: View) {
        selectedPosition = holder.bindingAdapterPosition
        // The whole list is refreshed so the row that was selected before is rebound and loses its
        // selected state.
        notifyDataSetChanged()
    }

    fun selectFont(font: Int) {
        // Entries are matched by font resource. If no entry uses that font, the current selection
        // is kept.
        val index = items.indexOfFirst { it.font == font }
        if (index != -1) {
            selectedPosition = index
            notifyDataSetChanged()
        }
    }



    class StyleViewHolder(private val binding: GeneratedBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(editTextStyles: EditTextStyles) {
            binding.sampleText.typeface = ResourcesCompat.getFont(itemView.context, editTextStyles.font)
            binding.titleText.setText(editTextStyles.title)
            binding.executePendingBindings()
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StyleViewHolder {
        return StyleViewHolder(
            GeneratedBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
