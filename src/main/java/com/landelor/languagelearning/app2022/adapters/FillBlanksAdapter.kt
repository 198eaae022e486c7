/*
 * Shows a quiz text line by line with blanks in it, fills the blanks from the user's answers and
 * marks each filled blank correct or wrong. setData splits the question text for the user's
 * language into rows, while addAnswer and addAnswers grow the shared answer list and rebind every
 * row. When the last answer is an Options, its text for the language is split on "/" to fill the
 * blanks in order; otherwise each answer in the list fills one blank. checkAnswer compares each
 * blank with the same-index piece of the quiz's answer for the language, which is also split on
 * "/".
 */
package com.landelor.languagelearning.app2022.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.QuestionFillTextItemBinding
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.tables.Quiz
import utils.AppPreferences
import utils.QuizTextHelper

class FillBlanksAdapter(private val context: Context) :
    RecyclerView.Adapter<FillBlanksAdapter.ViewHolder>() {
    val questions: ArrayList<Any> = ArrayList()
    val answerList: ArrayList<Any> = ArrayList()
    /**
     * Read once when the adapter is built; the question rows and the answer lookups both use it.
     */
    val lng = AppPreferences.getInstance(context).user.lng
    private var quiz : Quiz? = null

    fun addAnswer(any: Any) {
        answerList.add(any)
        // Every row fills its blanks from the answers, so every row is refreshed.
        notifyDataSetChanged()
    }

    fun addAnswers(ad: List<Any>?) {
        // A null list is ignored and leaves the answers as they were.
        if (ad != null) {
            answerList.addAll(ad)
            notifyDataSetChanged()
        }
    }

    fun setData(quiz : Quiz) {
        this.quiz = quiz
        // Lines are appended to any rows already present; a text with one line break yields two
        // rows.
        questions.addAll(QuizTextHelper.questionText(quiz,lng).split("\n"))
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: QuestionFillTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(datum: Any) {
            if(datum is Options)
                binding.txtQuestion.text = datum.optionMap[lng].toString()
            else
                binding.txtQuestion.text = datum.toString()
            QuizTextHelper.styleBlanks(binding.txtQuestion)
            if (answerList.isNotEmpty()) {
                // index counts blanks within this row, so the nth answer piece goes into blank n.
                var index = 0
                // When the most recent answer is an Options, only that answer is used; for
                // example, "go/went" fills blank 0 with go and blank 1 with went.
                if(answerList.last() is Options)
                    ((answerList.last() as Options).optionMap[lng] as String?)?.let {
                        it.split("/").forEach { item ->
                            binding.txtQuestion.setBlankText(index, item)
                            checkAnswer(binding, index)
                            index++
                        }
                    }
                else {
                    // Plain answers are all used: the first goes into blank 0, the second into
                    // blank 1, and so on.
                    answerList.forEach { item ->
                        binding.txtQuestion.setBlankText(index, item.toString())
                        checkAnswer(binding, index)
                        index++
                    }
                }
            }
            binding.executePendingBindings()
        }

        // Compares the filled blank with the expected answer at the same index
        private fun checkAnswer(binding: QuestionFillTextItemBinding, index: Int) {
            // An empty blank keeps its style and is not judged.
            if (binding.txtQuestion.getBlankText(index).isNullOrEmpty())
                return
            // setData must have set the quiz and answerMap must be non-null, or the !! throws. The
            // expected answer is split the same way as the given one so the indexes line up, and
            // an expected list shorter than the filled blanks throws at answers[index].
            val answers = quiz?.answerMap!![lng]?.split("/")
            // If there is no expected answer for this language, the blank is left unmarked.
            if (answers != null) {
                if (binding.txtQuestion.getBlankText(index) == answers[index]) {
                    binding.txtQuestion.setBlankBackground(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_correct
                        )
                    )
                } else {
                    binding.txtQuestion.setBlankBackground(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.bg_wrong
                        )
                    )
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tmp = questions[position]
        holder.bind(tmp)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QuestionFillTextItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return questions.size
    }
}
