/*
 * Lists lessons, binding each lesson into its row layout through data binding. Each row has three
 * buttons that report the lesson to the click listener together with an easy, medium or hard
 * Level. setData replaces the list and refreshes all rows.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.databinding.ItemLessonsBinding
import com.landelor.languagelearning.app2022.model.Lessons
import com.landelor.languagelearning.app2022.model.Level

class LessonsAdapter(private val itemClick: LessonClickListener) :
    RecyclerView.Adapter<LessonsAdapter.ViewHolder>() {

    private var lessons: ArrayList<Lessons> = ArrayList()

    interface LessonClickListener {
        fun onLessonClick(lesson: Lessons, level: Level)
    }

    class ViewHolder(val binding: ItemLessonsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(lesson: Lessons) {
            // The layout reads its fields from this variable, and executePendingBindings applies
            // them now instead of on the next frame.
            binding.lesson = lesson
            binding.executePendingBindings()
        }
    }

    fun setData(lessons: List<Lessons>) {
        // The list must be an ArrayList or this cast throws; it is kept by reference, not copied.
        this@LessonsAdapter.lessons = lessons as ArrayList<Lessons>
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lesson = lessons[position]
        holder.bind(lesson)

        // Listeners are attached again on every bind so a recycled row reports the lesson now at
        // its position.
        holder.binding.btnEasy.setOnClickListener {
            itemClick.onLessonClick(lesson, Level.LEVEL_EASY)
        }

        holder.binding.btnMedium.setOnClickListener {
            itemClick.onLessonClick(lesson, Level.LEVEL_MEDIUM)
        }

        holder.binding.btnHard.setOnClickListener {
            itemClick.onLessonClick(lesson, Level.LEVEL_HARD)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLessonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return lessons.size
    }
}
