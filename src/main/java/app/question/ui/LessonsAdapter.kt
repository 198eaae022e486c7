/*
 * Shows a list of Lessons bound through data binding, and gives each item three tappable rows that
 * report the lesson together with a difficulty Level to LessonClickListener. The list is empty
 * until setLessons swaps in a new list and redraws everything.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLessonsBinding
import com.landelor.languagelearning.app2022.model.Lessons
import com.landelor.languagelearning.app2022.model.Level

class LessonsAdapter(private val listener: LessonClickListener) :
    RecyclerView.Adapter<LessonsAdapter.LessonViewHolder>() {

    private var lessons = ArrayList<Lessons>()

    interface LessonClickListener {
        fun onLevelSelected(lesson: Lessons, level: Level)
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        // The listeners capture this Lessons object rather than the position, so a click reports
        // the lesson that was bound when the listener was set.
        val lesson = lessons[position]
        holder.bind(lesson)
        // The mapping is rowOne to LEVEL_EASY, rowThree to LEVEL_MEDIUM and rowTwo to LEVEL_HARD.
        holder.getBinding().rowOne.setOnClickListener {
            listener.onLevelSelected(lesson, Level.LEVEL_EASY)
        }
        holder.getBinding().rowThree.setOnClickListener {
            listener.onLevelSelected(lesson, Level.LEVEL_MEDIUM)
        }
        holder.getBinding().rowTwo.setOnClickListener {
            listener.onLevelSelected(lesson, Level.LEVEL_HARD)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        return LessonViewHolder(
            ItemLessonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setLessons(lessons: List<Lessons>) {
        this.lessons = lessons as ArrayList<Lessons>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return lessons.size
    }

    class LessonViewHolder(private val binding: ItemLessonsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(lesson: Lessons) {
            binding.setLessons(lesson)
            binding.executePendingBindings()
        }

        /**
         * Exposes the binding so that onBindViewHolder can attach the row click listeners.
         */
        fun getBinding(): ItemLessonsBinding = binding
    }
}
