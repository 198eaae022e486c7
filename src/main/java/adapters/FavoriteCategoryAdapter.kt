/*
 * Shows each unit with its icon, title and count of favourite words in a RecyclerView, fed through
 * ListAdapter.submitList. Diff matches rows by unit, so a changed count rebinds the same row
 * instead of replacing it. Each tap hands the category bound to that row to onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.FavCategory

/** The units with their counts of favourite words; a tap hands the row's category to [onClick]. */
class FavoriteCategoryAdapter(private val onClick: (FavCategory) -> Unit) :
    ListAdapter<FavCategory, FavoriteCategoryAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_fav_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = getItem(position)
        holder.icon.setImageResource(category.unit.icon)
        holder.title.setText(category.unit.title)
        // The count goes in as a string argument of n_words, so a favCount of 3 gives that
        // resource with 3 in its place.
        holder.count.text = holder.itemView.context.getString(R.string.n_words, category.favCount.toString())
        // The listener is set again on every bind, so a recycled row reports the category it shows
        // now.
        holder.itemView.setOnClickListener { onClick(category) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.imgFavCategory)
        val title: TextView = view.findViewById(R.id.txtFavCategory)
        val count: TextView = view.findViewById(R.id.txtFavCount)
    }

    private object Diff : DiffUtil.ItemCallback<FavCategory>() {
        /**
         * The same unit means the same row even when its count changed; areContentsTheSame then
         * decides whether the row is rebound.
         */
        override fun areItemsTheSame(old: FavCategory, new: FavCategory) = old.unit == new.unit
        override fun areContentsTheSame(old: FavCategory, new: FavCategory) = old == new
    }
}
