/*
 * Shows saved words with their meaning and example sentence in the user's language, with speak and
 * favourite buttons that hand the word back to the listener. setData replaces the whole list and
 * refreshes every row.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.databinding.ItemFavBinding
import com.landelor.languagelearning.app2022.model.tables.Words
import utils.AppPreferences

class FavoriteAdapter(private val itemClickListener: FavoriteClickListener) :
    RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {

    var favs: ArrayList<Words> = ArrayList()

    interface FavoriteClickListener {
        fun onFavClicked(fav: Words)
        fun onSpeakClick(fav: Words)
    }

    class ViewHolder(private val binding: ItemFavBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val pref = AppPreferences.getInstance(itemView.context)
        /**
         * The language is captured once per holder, when it is created.
         */
        private val lng = pref.user.lng

        fun bind(fav: Words, itemClickListener: FavoriteClickListener) {
            // A null map or a missing entry for this language shows as an empty string.
            binding.txtSrc.text = fav.meaningMap?.get(lng) ?: ""
            binding.txtSentence.text = fav.sentenceMeaningMap?.get(lng) ?: ""

            // Listeners are set again on each bind so a recycled holder reports the word it shows
            // now.
            binding.btnSpeak.setOnClickListener { itemClickListener.onSpeakClick(fav) }
            binding.btnFav.setOnClickListener { itemClickListener.onFavClicked(fav) }

            binding.executePendingBindings()
        }
    }

    fun setData(favs: List<Words>) {
        // The list must be an ArrayList or the cast throws; it is kept by reference, so later
        // changes by the caller appear on the next refresh.
        this.favs = favs as ArrayList<Words>
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val fav = favs[position]
        holder.bind(fav, itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFavBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return favs.size
    }
}
