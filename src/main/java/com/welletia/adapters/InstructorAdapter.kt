/*
 * Lists instructors with image and title, keeping the submitted list itself and redrawing all rows
 * on each submitList.
 */
package com.welletia.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welletia.R
import com.welletia.databinding.ItemInstructorBinding
import com.welletia.model.Instructor

/** The instructors; a tap on one hands it to [onClick]. */
class InstructorAdapter(private val onClick: (Instructor) -> Unit) : RecyclerView.Adapter<InstructorAdapter.Holder>() {
    private var items: List<Instructor> = emptyList()

    class Holder(val binding: ItemInstructorBinding) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<Instructor>) {
        // Stored without copying, so a later change to this list shows only after another notify.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.ai_item_instructor, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val instructor = items[position]
        holder.binding.image.setImageResource(instructor.image)
        holder.binding.name.setText(instructor.title)
        // Set again at each bind, so a recycled row hands onClick the instructor it now shows.
        holder.binding.root.setOnClickListener { onClick(instructor) }
    }
}
