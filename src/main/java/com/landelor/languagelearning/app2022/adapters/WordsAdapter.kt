/*
 * Shows a short list of words. setData replaces the list and redraws every row. bind hands each
 * Words to the layout's data binding, then writes the meaning in the settings language into
 * txtWord, and executePendingBindings applies it at once.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.databinding.ItemBriefWordsBinding
import com.landelor.languagelearning.app2022.model.tables.Words
import utils.AppPreferences

class WordsAdapter : RecyclerView.Adapter<WordsAdapter.ViewHolder>() {
    private var words: ArrayList<Words> = ArrayList()

    fun setData(words: List<Words>){
        this.words = words as ArrayList<Words>
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = words[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBriefWordsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return words.size
    }

    class ViewHolder(
        private val binding: ItemBriefWordsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Preferences are fetched once per holder, but the language is read on each bind, so rows
         * pick up a changed setting when they are rebound.
         */
        val pref = AppPreferences.factory(itemView.context)

        fun bind(words: Words) {
            binding.setWords(words)
            // Overwrites txtWord after setWords. A null map or missing entry leaves the text
            // blank.
            binding.txtWord.text = words.meaningMap?.get(pref.settings().lng)
            binding.executePendingBindings()
        }
    }
}
