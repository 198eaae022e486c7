/*
 * Lists every Level value as selectable cards and tracks which one is chosen. The adapter keeps a
 * single selected index into the Level.values() order: each bind paints the selected card white
 * and raised and the others dark and flat. A tap moves the index and rebinds every card, and
 * selectedLevel reads the chosen Level back from the same index.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.lanvotor.adapter.NativeAdAdapter
import com.landelor.languagelearning.app2022.MainActivity
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ItemLevelBinding
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.Units

class LevelAdapter(act: MainActivity, val unit: Units)
    :NativeAdAdapter<Level, LevelAdapter.ViewHolder>(act){
    init {
        setData(Level.values().toList())
    }
    private var selectedIndex: Int=0

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: Level) {
        holder.bind(item)
        // Positions match indexes into Level.values() because setData was given that same array in
        // order.
        holder.itemView.isSelected = (selectedIndex == holder.bindingAdapterPosition)

        // Both branches set text color and elevation because holders are recycled, so a card that
        // was once selected would otherwise stay white.
        if (holder.itemView.isSelected) {
            holder.binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context!!,
                    R.color.white
                )
            )
            holder.binding.txtLevel.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context!!,
                    R.color.white
                )
            )
            holder.itemView.elevation = 50f

        } else {
            holder.itemView.elevation = 0f

            holder.binding.txtTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context!!,
                    R.color.dark
                )
            )
            holder.binding.txtLevel.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context!!,
                    R.color.dark_transparent
                )
            )
        }

        // A tap on the card that is already selected does nothing. Any other tap stores its
        // position and rebinds all cards, so the old card loses its highlight.
        holder.itemView.setOnClickListener {
            if (selectedIndex == holder.bindingAdapterPosition)
                return@setOnClickListener
            selectedIndex = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }
    override fun getPositions(): IntArray {
       return intArrayOf(99)
    }
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemLevelBinding.inflate(LayoutInflater.from(parent.context),parent,
            false))
    }
    /**
     * Defaults to the first Level (index 0) until a card is tapped.
     */
    val selectedLevel get() = Level.values()[selectedIndex]

    class ViewHolder(val binding: ItemLevelBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(level: Level){
            binding.level = level
            binding.executePendingBindings()
        }
    }
}
