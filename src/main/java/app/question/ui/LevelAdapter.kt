/*
 * Presents every Level constant as a single-choice list and tracks one selected row by position.
 * The selected row gets white text and raised elevation, and the others get dark text and no
 * elevation. It builds on SingleChoiceAdapter by supplying items through setItems in init, binding
 * rows in bindItem and creating views in onCreateViewHolder. Tapping a different row moves the
 * selection and redraws all rows, and getSelectedLevel maps the position back to its Level.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SingleChoiceAdapter
import app.binding.LevelItemBindingBase
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.model.Level
import com.landelor.languagelearning.app2022.model.Units

class LevelAdapter(act: MainActivity, private val unit: Units) :
    SingleChoiceAdapter<Level, LevelAdapter.LevelViewHolder>(act) {

    /**
     * Starts at 0, so the first Level is selected before any tap.
     */
    private var selectedPosition: Int = 0

    init {
        setItems(Level.values().asList())
    }

    /**
     * Indexes Level.values() directly, which matches the items because init loaded the same array
     * in the same order.
     */
    fun getSelectedLevel(): Level = Level.values()[selectedPosition]

    override fun bindItem(holder: LevelViewHolder, i: Int, item: Level) {
        holder.bind(item)
        // Compares against adapterPosition, the holder's current position, rather than the index
        // argument i.
        holder.itemView.isSelected = selectedPosition == holder.adapterPosition
        if (holder.itemView.isSelected) {
            holder.getBinding().mTvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            holder.getBinding().mTvDesc.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            holder.itemView.elevation = 50F
        } else {
            holder.getBinding().mTvTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
            holder.getBinding().mTvDesc.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.txt_level_color
                )
            )
            holder.itemView.elevation = 0F
        }

        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, which avoids a needless
            // redraw.
            if (selectedPosition == holder.adapterPosition) {
                return@setOnClickListener
            } else {
                selectedPosition = holder.adapterPosition
                // A full redraw also restyles the previously selected row. For example, moving
                // from 0 to 2 re-binds both rows with the new colors and elevation.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): LevelViewHolder {
        return LevelViewHolder(
            LevelItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getViewTypes(): IntArray {
        return intArrayOf(99)
    }

    class LevelViewHolder(private val binding: LevelItemBindingBase) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(l: Level) {
            binding.setLevel(l)
            binding.executePendingBindings()
        }

        fun getBinding(): LevelItemBindingBase = binding
    }
}
