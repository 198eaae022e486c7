/*
 * Displays a list of Words as rows that show their meaning and sentence meaning in the current
 * language, and reports taps on each row's images to the FavoriteClickListener given at
 * construction. The list starts empty, and setFavorites replaces it as a whole and redraws every
 * row.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FavItemBinding
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.model.tables.Words

class FavoritesAdapter(private val listener: FavoriteClickListener) :
    RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder>() {

    private var favorites = ArrayList<Words>()

    /**
     * The cover image calls onPrimaryAction and the favorite icon calls onSecondaryAction, each
     * with that row's Words.
     */
    interface FavoriteClickListener {
        fun onPrimaryAction(fav: Words)
        fun onSecondaryAction(fav: Words)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        holder.bind(favorites[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        return FavoriteViewHolder(
            FavItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Redraws all rows, because no item-level change is reported.
     */
    fun setFavorites(favs: List<Words>) {
        this.favorites = favs as ArrayList<Words>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = favorites.size

    class FavoriteViewHolder(private val binding: FavItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val settings = AppRepository.getInstance(itemView.context)
        /**
         * Read once per holder, so a recycled holder keeps the language it was created with.
         */
        private val language = settings.currentLanguage().lng

        fun bind(fav: Words, itemClickListener: FavoriteClickListener) {
            // A null map or an absent language key shows an empty string rather than "null".
            binding.txtSubtitle.text = fav.meaningMap?.get(language) ?: ""
            binding.txtTitle.text = fav.sentenceMeaningMap?.get(language) ?: ""

            binding.imgFavorite.setOnClickListener {
                itemClickListener.onSecondaryAction(fav)
            }

            binding.imgCover.setOnClickListener {
                itemClickListener.onPrimaryAction(fav)
            }

            binding.executePendingBindings()
        }

    }
}
