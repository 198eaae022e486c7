/*
 * Renders a quiz question as fill-in-the-blank rows and colors each filled blank as correct or
 * wrong. setQuiz stores the Quiz and turns its question text for the current language, taken from
 * TextToSpeechHelper, into one row per line. Chosen answers collect separately in data through
 * addItem or addItems. They do not change the row count, but every bind writes them into that
 * row's blanks and compares each one with the quiz answer at the same index.
 */
package app.question.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FillBlankItemBinding
import app.bindingadapters.AppRepository
import app.bindingadapters.TextToSpeechHelper
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.tables.Quiz

class QuizAdapter2(private val context: Context) :
    RecyclerView.Adapter<QuizAdapter2.QuizViewHolder>() {

    private var quiz: Quiz? = null
    private val rows = ArrayList<Any>()
    val data = ArrayList<Any>()
    /**
     * Language code read once at construction and used for the question text, the option text and
     * the answer lookup.
     */
    val language = AppRepository.getInstance(context).currentSettings().lng

    fun addItem(any: Any) {
        data.add(any)
        notifyDataSetChanged()
    }

    fun addItems(list: List<Any>?) {
        list?.let {
            data.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        holder.bind(rows[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        return QuizViewHolder(
            FillBlankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setQuiz(quiz: Quiz) {
        this.quiz = quiz
        // Question text of "line one\nline two" yields two rows, each bound separately.
        rows.addAll(TextToSpeechHelper.getQuestionText(quiz, language).split("\n"))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    inner class QuizViewHolder(private val binding: FillBlankItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(datum: Any) {
            // An Options value shows its text for the current language, and anything else, such as
            // a split question line, uses toString.
            binding.txtQuestion.text = when (datum) {
                is Options -> datum.optionMap?.get(language).toString()

                else -> datum.toString()
            }


            TextToSpeechHelper.setupBlankText(binding.txtQuestion)

            if (data.isNotEmpty()) {

                // Only the last item of data decides the mode. If it is Options, its text for the
                // language is split on "/" and fills the blanks in order, so "cat/dog" sets blank
                // 0 to "cat" and blank 1 to "dog". Otherwise every collected item fills the blank
                // at its own index.
                val isOption = data.last() is Options

                if (isOption) {
                    // Get the options from the last item
                    val options = data.last() as Options
                    options.optionMap?.let { map ->

                        val selectedOptions = map[language]

                        selectedOptions?.let {
                            val optionsArray = selectedOptions.split("/")
                            optionsArray.forEachIndexed { index, s ->
                                binding.txtQuestion.setBlankText(index, s)
                                highlightAnswer(
                                    binding, index
                                )
                            }
                        }
                    }

                } else {
                    data.forEachIndexed { index, s ->
                        binding.txtQuestion.setBlankText(index, "$s")
                        highlightAnswer(
                            binding, index
                        )
                    }
                }

            }



            binding.executePendingBindings()
        }

        private fun highlightAnswer(
            binding: FillBlankItemBinding,
            index: Int
        ) {

            // Blanks that are null or empty are skipped, so unfilled blanks keep their default
            // background.
            val word = binding.txtQuestion.getBlankText(index)

            if (word.isNullOrEmpty())
                return

            // Expected answers are also "/"-separated per language and are matched to blanks by
            // index.
            val answer = quiz?.answerMap!![language]?.split("/")

            answer?.apply {
                // With the answer "cat/dog" and blank 1 holding "dog", the correct drawable is
                // used, while "cat" in that blank gives the wrong drawable.
                if (binding.txtQuestion.getBlankText(index) == answer[index]) {
                    binding.txtQuestion.setBlankBackground(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.create_sentence_correct_answer
                        )
                    )
                } else {
                    binding.txtQuestion.setBlankBackground(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.create_sentence_wrong_answer
                        )
                    )
                }
            }


        }
    }
}
