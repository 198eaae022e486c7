/*
 * Shows a quiz's question text one row per line and writes the dropped answers into each row's
 * blanks, colouring each blank against the quiz's answers. Setting quiz splits its text into rows,
 * and addItem appends a dropped item to data. Both rebind every row, because a row's blanks are
 * worked out from the whole data list on each bind. The row count follows the lines, not the
 * dropped items.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FillBlankItemBinding
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.tables.Quiz
import utils.QuizTextHelper

/** The lines of a drag-and-drop question; the answers dropped so far fill its blanks in order. */
class FillBlanksAdapter(context: Context) : RecyclerView.Adapter<FillBlanksAdapter.ViewHolder>() {
    /**
     * Language key used to pick the question text, the answers and each option's text.
     */
    private val lng = AppRepository.getInstance(context).getSelectedCountry().lng
    private var lines: List<String> = emptyList()
    val data = ArrayList<Any>()

    var quiz: Quiz? = null
        set(value) {
            field = value
            lines = if (value == null) emptyList() else QuizTextHelper.questionText(value, lng).split("\n")
            notifyDataSetChanged()
        }

    fun addItem(item: Any) {
        data.add(item)
        notifyDataSetChanged()
    }

    override fun getItemCount() = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FillBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(lines[position], position)

    inner class ViewHolder(private val binding: FillBlankItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(line: String, position: Int) {
            val view = binding.fillBlankText
            view.setText(line)
            QuizTextHelper.styleBlanks(view)
            // A missing answer for lng gives an empty list, so the blanks get text but no colour.
            val answers = quiz?.answerMap?.get(lng)?.split("/") ?: emptyList()
            // A question of several lines has one blank a line, filled by the answer at the line's
            // index, as the written variant checks it; a single line takes the answers in order.
            val first = if (lines.size > 1) position else 0
            // Example: for "I ___.\nYou ___." with answers "go/run" and data [go, run], row 1 gets
            // first = 1 and own = [run], so its blank 0 shows run and is compared with answers[1].
            val own = if (lines.size > 1) listOfNotNull(data.getOrNull(position)) else data
            own.forEachIndexed { index, item ->
                val text = if (item is Options) item.optionMap?.get(lng) ?: "" else item.toString()
                view.setBlankText(index, text)
                // Dropped items beyond the number of answers get their text but no background.
                if (first + index < answers.size) view.setBlankBackground(ContextCompat.getDrawable(itemView.context,
                    if (text == answers[first + index]) R.drawable.bg_correct else R.drawable.bg_wrong))
            }
            binding.executePendingBindings()
        }
    }
}
