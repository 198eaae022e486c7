/*
 * Lists every Language value by its string resource and tells the listener which language was
 * tapped and at what position. init fills the list once through submitItems, and ItemListAdapter
 * drives binding through bindItem.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LanguageItemBinding
import app.language2.Language

class LanguageAdapter(private val listener: ItemListAdapter.OnItemClickListener<Language>) :
    ItemListAdapter<Language, LanguageAdapter.LanguageViewHolder>() {

    init {
        submitItems(Language.values().toList())
    }
    private fun onLanguageClick(language: Language, holder: LanguageViewHolder, view: View){
        // bindingAdapterPosition is read when the tap happens, so it gives the row's position then
        // rather than when it was bound.
        listener.onItemClick(language, holder.bindingAdapterPosition)
    }
    override fun bindItem(holder: LanguageViewHolder, item: Language) {
        holder.bind(item)
        holder.itemView.setOnClickListener { onLanguageClick(item, holder, it) }
    }

    class LanguageViewHolder(private val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(language: Language) {
            binding.languageText.setText(language.stringResId)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
      return LanguageViewHolder(
          LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    }

}
