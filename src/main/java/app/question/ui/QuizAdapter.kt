/*
 * Shows a list of quiz questions in a RecyclerView, one row per quiz, and turns the learner's
 * input into a verdict string. The adapter reads each quiz's type name, maps it to a type id, and
 * builds the matching view holder for that id. Every holder extends QuizViewHolder, which gives it
 * the question and answer languages and the two verdict strings. Each holder wires its own input
 * widgets, so taps or typing reach a check step that calls ResultListener.onResult. Rows are
 * rebuilt through bind, so each holder first resets the state left by the quiz it showed before.
 */
package app.question.ui

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChooseRightItemBinding
import app.binding.CreateSentenceBinding
import app.binding.FillBlankItemBinding
import app.binding.ItemDragDropBinding
import app.binding.ItemImageSelectionBinding
import app.binding.WriteBlanksItemBinding
import app.bindingadapters.AppRepository
import app.bindingadapters.TextToSpeechHelper
import app.bindingadapters.ViewBindingAdapters
import cn.vinshell.widget.FillBlankTextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.QuestionType
import com.landelor.languagelearning.app2022.model.tables.Quiz
import java.util.Locale
import utils.QuizTextHelper

/**
 * Holds the quiz rows and hands the same optional listener to every holder on each bind; a null
 * listener still lets the rows react, but no verdict is reported.
 */
class QuizAdapter(private val resultListener: ResultListener?) :
    RecyclerView.Adapter<QuizAdapter.QuizViewHolder>() {
    /**
     * Public and mutable, but updateData is the path that also notifies the RecyclerView; changing
     * it directly leaves the view out of step until a notify call.
     */
    val quizzes = arrayListOf<Quiz>()

    /**
     * Base for every row type. Its fields are read once, when the holder is constructed, so a
     * holder keeps the languages it was created with even after it is recycled for another quiz.
     */
    abstract class QuizViewHolder(binding: ViewDataBinding) :
            RecyclerView.ViewHolder(binding.root) {
        // Verdict strings are resolved once per holder and passed to ResultListener.onResult, so a
        // listener compares against these localized texts rather than a boolean.
        protected val correctText: String =
                itemView.context.getString(R.string.good_job)
        protected val wrongText: String =
                itemView.context.getString(R.string.wrong)

        private val repo = AppRepository.getInstance(itemView.context)

        // questionLang keys questionMap, answerMap and optionMap for checking; answerLang is only
        // used by WordOrderViewHolder, for the prompt it shows.
        val questionLang: String = repo.getSelectedCountry().lng
        val answerLang: String = repo.getPendingCountry().lng
        abstract fun bind(quiz: Quiz, resultListener: ResultListener?)
        // Builds one fill-in row per line of the question text, and pairs each row with the answer
        // at the same index in the slash-separated answer string. For example, "I __ here\nYou __
        // there" with "am/are" gives two rows, and row 0 expects "am". The results map is shared
        // by all rows of one build, so the verdict can wait for every blank.
        protected fun buildBlanks(quiz: Quiz,
                                  rootLay: LinearLayoutCompat,
                                  resultListener: ResultListener?) {
            val questions = QuizTextHelper.questionText(quiz, questionLang).split("\n")
            // The answer for questionLang must be present; the cast fails on a missing entry.
            val answers = (quiz.answerMap[questionLang] as String).split("/")
            val results = HashMap<Int, Boolean>()
            for ((index, question) in questions.withIndex()) {
                // Inflated with no parent; the view is attached to rootLay at the end of the loop
                // instead.
                val binding = FillBlankItemBinding.inflate(LayoutInflater.from(itemView.context), null, false)
                binding.fillBlankText.setText(question)
                val textView = binding.fillBlankText
                QuizTextHelper.styleBlanks(textView)
                // Every edit of the blank re-runs the check, so a verdict can be reported more
                // than once and can change as the learner keeps typing.
                textView.editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        checkBlank(s, answers, index, textView, results, questions, resultListener)
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
                rootLay.addView(binding.root)
            }
        }

        // Marks one blank right or wrong and records it under its row index, then reports once
        // every row has a recorded result.
        private fun checkBlank(s: Editable?,
                               answers: List<String>,
                               index: Int,
                               textView: FillBlankTextView,
                               results: HashMap<Int, Boolean>,
                               questions: List<String>,
                               resultListener: ResultListener?) {
            // A line with no matching answer token is never checked, so it never counts toward the
            // total that the verdict waits for.
            if (index > answers.size - 1) {
                return
            }
            // The comparison ignores case, using Locale.ROOT so that the device locale does not
            // change the outcome.
            if (s.toString().lowercase(Locale.ROOT)
                            == answers[index].lowercase(Locale.ROOT)) {
                textView.setBlankBackground(ContextCompat.getDrawable(itemView.context,
                        R.drawable.create_sentence_correct_answer))
                // Input that is shorter than the answer and not equal to it changes nothing. With
                // answer "am", typing "a" leaves the earlier mark and result as they were, "ax" is
                // marked wrong, and "AM" is marked right.
                results[index] = true
            } else if (s.toString().length >= answers[index].length
                    && s.toString().lowercase(Locale.ROOT)
                            != answers[index].lowercase(Locale.ROOT)) {
                textView.setBlankBackground(ContextCompat.getDrawable(itemView.context,
                        R.drawable.create_sentence_wrong_answer))
                results[index] = false
            }
            // Report the result once every blank has been checked
            if (results.size == questions.size
                    && results.containsValue(false)) {
                resultListener?.onResult(itemView.context.getString(R.string.wrong))
            } else if (results.size == questions.size
                    && results.containsValue(true)) {
                resultListener?.onResult(itemView.context.getString(R.string.good_job))
            }
        }
    }

    /**
     * Handles both word ordering and letter ordering. type chooses whether the quiz text is split
     * into words or into single characters.
     */
    class WordOrderViewHolder(
        private val binding: CreateSentenceBinding,
        private val type: Int
    ) :
            QuizViewHolder(binding) {
        /**
         * Two WordOptionsAdapter instances pass items back and forth. Tapping an option moves it
         * to the answer row, and tapping an answer moves it back. The quiz is checked only when
         * the option row has been emptied.
         */
        private fun setupWords(quiz: Quiz,
                               type: Int,
                               resultListener: ResultListener?) {
            // Tokens come from the question-language question. For MIXED_LETTERS every character
            // becomes a token, spaces included; otherwise the text is split on single spaces. A
            // missing entry gives no tokens.
            val words = (if (type == QuestionType.MIXED_LETTERS.id)
                quiz.questionMap[questionLang]?.toCharArray()?.toList()
            else quiz.questionMap[questionLang]?.split(" ")?.toMutableList())
                    ?: listOf<Any>()
            val answerAdapter = WordOptionsAdapter()
            val optionAdapter = WordOptionsAdapter()
            binding.rvOptions.adapter = optionAdapter
            binding.rvAnswers.adapter = answerAdapter
            optionAdapter.setOptions(words.toList().toMutableList())
            optionAdapter.setOnOptionClickListener(object :
                    WordOptionsAdapter.OptionClickListener {
                override fun onOptionClick(option: Any, position: Int) {
                    optionAdapter.removeOption(position)
                    answerAdapter.addOption(option)
                    if (optionAdapter.getOptions().isNullOrEmpty()) {
                        evaluate(quiz, type, answerAdapter, resultListener)
                    }
                }
            })
            answerAdapter.setOnOptionClickListener(object :
                    WordOptionsAdapter.OptionClickListener {
                override fun onOptionClick(option: Any, position: Int) {
                    answerAdapter.removeOption(position)
                    optionAdapter.addOption(option)
                }
            })
        }

        private fun evaluate(
            quiz: Quiz,
            type: Int,
            answerAdapter: WordOptionsAdapter,
            resultListener: ResultListener?
        ) {
            val builder = StringBuilder()
            val answers = if (type == QuestionType.MIXED_LETTERS.id)
                // Expected tokens use the same split rule as setupWords. They are handed to the
                // answer adapter, and the answer for questionLang must exist or the non-null
                // assertions throw.
                quiz.answerMap[questionLang]!!.toCharArray().toList()
            else quiz.answerMap[questionLang]!!.split(" ")
            answerAdapter.getOptions().forEach {
                builder.append(it?.toString())
            }
            answerAdapter.setAnswerTokens(answers)
            if (builder.toString().replace(" ", "")
                            == quiz.answerMap[questionLang]!!.replace(" ", "")) {
                resultListener?.onResult(correctText)
            } else {
                resultListener?.onResult(wrongText)
            }
            // The answer meaning and divider, hidden in bind, are revealed only after the row has
            // been evaluated.
            binding.textAnswerMeaning.visibility = if (quiz.answerMap[questionLang].isNullOrEmpty())
                View.GONE else View.VISIBLE
            binding.divider.visibility = if (quiz.answerMap[questionLang].isNullOrEmpty())
                View.GONE else View.VISIBLE
        }

        /**
         * Each bind creates fresh layout managers and adapters, so a recycled holder starts with
         * empty rows rather than the previous quiz's tokens.
         */
        override fun bind(quiz: Quiz, resultListener: ResultListener?) {
            val layoutManager = FlexboxLayoutManager(itemView.context)
            val answerLayoutManager =
                    FlexboxLayoutManager(itemView.context)
            layoutManager.setFlexDirection(FlexDirection.ROW)
            layoutManager.setJustifyContent(JustifyContent.CENTER)
            layoutManager.setAlignItems(AlignItems.CENTER)
            answerLayoutManager.setFlexDirection(FlexDirection.ROW)
            answerLayoutManager.setJustifyContent(JustifyContent.CENTER)
            answerLayoutManager.setAlignItems(AlignItems.CENTER)
            binding.rvOptions.layoutManager = layoutManager
            binding.rvAnswers.layoutManager = answerLayoutManager
            setupWords(quiz, type, resultListener)
            binding.setQuiz(quiz)
            // Hides the meaning and divider again on every bind, because evaluate may have shown
            // them for an earlier quiz.
            binding.textAnswerMeaning.visibility = View.GONE
            binding.divider.visibility = View.GONE
            binding.imageQuestion.visibility =
                    if (quiz.image.isNullOrEmpty()) View.GONE
                    else View.VISIBLE
            ViewBindingAdapters.loadImage(binding.imageQuestion, quiz.image)
            if (quiz.answerMap[questionLang] != null) {
                binding.textAnswerMeaning.text = quiz.answerMap[questionLang]
            }
            // The prompt is the answer text in answerLang, while the tokens to arrange come from
            // questionLang.
            binding.textQuestion.text = quiz.answerMap[answerLang]
            // Pushes the data-binding values right away, so the recycled row does not show stale
            // bound values before the next frame.
            binding.executePendingBindings()
        }
    }

    class ChooseViewHolder(private val binding: ChooseRightItemBinding) : QuizViewHolder(binding) {
        override fun bind(quiz: Quiz, resultListener: ResultListener?) {
            binding.titleText.text = QuizTextHelper.questionText(quiz, questionLang)
            binding.setQuiz(quiz)
            // Requires non-null options. Whatever string OptionsAdapter passes back is forwarded
            // to the listener unchanged.
            val adapter = OptionsAdapter(
                    QuestionType.CHOOSE_THE_RIGHT,
                    quiz.options!!.toList(),
                    { resultListener?.onResult(it) }
            )
            binding.optionsList.adapter = adapter
            binding.executePendingBindings()
        }
    }

    /**
     * Serves both drag-and-drop types. type decides where the selectable options come from.
     */
    class DragDropViewHolder(private val binding: ItemDragDropBinding,
                             private val type: Int) :
        QuizViewHolder(binding) {

        fun setupOptions(quiz: Quiz,
                         resultListener: ResultListener?) {
            val optionsAdapter = WordOptionsAdapter()
            val answerAdapter = FillBlanksAdapter(itemView.context)
            binding.rvOptions.adapter = optionsAdapter
            binding.rvFillBlanks.adapter = answerAdapter
            answerAdapter.quiz = quiz
            // For DRAG_AND_DROP_SINGLE the options are the answer tokens themselves. For
            // DRAG_AND_DROP they are the quiz's option objects, which may include distractors.
            val options: List<Any>? = if (type == QuestionType.DRAG_AND_DROP_SINGLE.id)
                quiz.answerMap[questionLang]?.split("/")?.toList()
            else quiz.options?.toList()

            // The number of blanks is the count of slash-separated answer tokens. For example,
            // "I/am" gives 2, and a missing answer counts as 1.
            val answersCount = quiz.answerMap[questionLang]?.split("/")?.size
                    ?: 1
            optionsAdapter.setOptions(options)
            val manager = FlexboxLayoutManager(itemView.context)
            manager.setFlexDirection(FlexDirection.ROW)
            manager.setJustifyContent(JustifyContent.CENTER)
            manager.setAlignItems(AlignItems.CENTER)
            binding.rvOptions.layoutManager = manager
            // Counts the picks made since this bind. It is local to setupOptions, so each bind
            // starts again from 0.
            var counter = 0
            optionsAdapter.setOnOptionClickListener(object :
                    WordOptionsAdapter.OptionClickListener {
                override fun onOptionClick(option: Any, position: Int) {
                    answerAdapter.addItem(option)
                    counter++
                    // Wait until every blank has been filled
                    if (counter < answersCount) {
                        return
                    }
                    // Compares each expected token with the filled item at the same index. Options
                    // objects are read through their optionMap for questionLang, and any other
                    // item is compared by its toString value. Once the count is reached, every
                    // further pick re-runs this check.
                    var isCorrect = true
                    quiz.answerMap[questionLang]?.split("/")?.forEachIndexed { index, token ->
                        val answerToken = answerAdapter.data[index]
                        val text = if (answerToken is Options) answerToken.optionMap?.get(questionLang) else answerToken.toString()
                        if (token != text) isCorrect = false
                    }
                    resultListener?.onResult(if (isCorrect) correctText else wrongText)
                    binding.txtAnswerMeaning.visibility = if (quiz.answerMap[questionLang].isNullOrEmpty())
                        View.GONE else View.VISIBLE
                    binding.divider.visibility = if (quiz.answerMap[questionLang].isNullOrEmpty())
                        View.GONE else View.VISIBLE
                }
            })
        }

        override fun bind(quiz: Quiz, resultListener: ResultListener?) {
            setupOptions(quiz, resultListener)
            ViewBindingAdapters.loadImage(binding.img, quiz.image)
            binding.img.visibility = if (quiz.image.isNullOrEmpty())
                View.GONE else View.VISIBLE
            if (quiz.answerMap[questionLang] != null) {
                binding.txtAnswerMeaning.text = quiz.answerMap[questionLang]
                // The meaning text is set now but stays hidden until a full set of picks has been
                // evaluated.
                binding.txtAnswerMeaning.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }

    class WriteBlanksViewHolder(
        private val binding: WriteBlanksItemBinding
    ) : QuizViewHolder(binding) {

        override fun bind(quiz: Quiz,
                          resultListener: ResultListener?) {
            // The rows are built on a later main-thread pass, after bind has returned and the
            // binding below has run; a recycled holder drops the rows of its earlier quiz first.
            Handler(Looper.getMainLooper()).post {
                binding.layRoot.apply {
                    removeAllViews()
                    buildBlanks(quiz, this, resultListener)
                }
            }
            // This binding work finishes before the posted block runs, so the blank rows are added
            // after the bound values are in place.
            binding.setQuiz(quiz)
            if (quiz.answerMap[questionLang] != null) {
                binding.txtQuestion.text = quiz.answerMap[questionLang]
            }
            binding.executePendingBindings()
        }
    }

    class ImageOptionViewHolder(private val binding: ItemImageSelectionBinding) :
            QuizViewHolder(binding) {
        /**
         * The default colours are captured once, from the first card and label, and reused to
         * reset all four options on every bind.
         */
        private val cardColor = binding.option1Card.cardBackgroundColor
        private val labelColor = binding.option1Label.textColors

        override fun bind(quiz: Quiz, resultListener: ResultListener?) {
            // A recycled holder loses the verdict colours of its earlier quiz's pick.
            listOf(binding.option1Card, binding.option2Card, binding.option3Card, binding.option4Card).forEach { it.setCardBackgroundColor(cardColor) }
            listOf(binding.option1Label, binding.option2Label, binding.option3Label, binding.option4Label).forEach { it.setTextColor(labelColor) }
            // Needs at least four options. Each option's questionLang entry is used both as the
            // image to load and as the value that is compared with the answer.
            val options = quiz.options!!
            ViewBindingAdapters.loadImage(binding.option1Image,
                    options[0].optionMap?.get(questionLang))
            ViewBindingAdapters.loadImage(binding.option2Image,
                    options[1].optionMap?.get(questionLang))
            ViewBindingAdapters.loadImage(binding.option3Image,
                    options[2].optionMap?.get(questionLang))
            ViewBindingAdapters.loadImage(binding.option4Image,
                    options[3].optionMap?.get(questionLang))
            binding.option1Label.text = quiz.questionMap[questionLang]
                    ?: quiz.question
            // Each frame passes its own index. Taps are not locked after the first pick, so each
            // tap reports a verdict and recolours its card.
            binding.option1Frame.setOnClickListener { showOptionResult(binding.option1Card, binding.option1Label, quiz, 0, resultListener) }
            binding.option2Frame.setOnClickListener { showOptionResult(binding.option2Card, binding.option2Label, quiz, 1, resultListener) }
            binding.option3Frame.setOnClickListener { showOptionResult(binding.option3Card, binding.option3Label, quiz, 2, resultListener) }
            binding.option4Frame.setOnClickListener { showOptionResult(binding.option4Card, binding.option4Label, quiz, 3, resultListener) }
            binding.executePendingBindings()
        }

        private fun showOptionResult(card: CardView, label: AppCompatTextView, quiz: Quiz, index: Int, resultListener: ResultListener?) {
            // The picked image is right when its option is the answer.
            val right = quiz.answerMap[questionLang] == quiz.options!![index].optionMap?.get(questionLang)
            resultListener?.onResult(if (right) correctText else wrongText)
            // Green for right and red for wrong. The label turns white in both cases so it stays
            // readable on the coloured card.
            val color = if (right)
                android.R.color.holo_green_light else android.R.color.holo_red_dark
            label.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
            card.setCardBackgroundColor(ContextCompat.getColor(itemView.context, color))
        }
    }

    interface ValidateListener {
        fun validate(answer: String, callback: androidx.core.util.Consumer<Boolean>)
    }

    interface ResultListener {
        fun onResult(result: String)
    }

    /**
     * Replaces the whole list and redraws every row, so holders are rebound and run their reset
     * steps.
     */
    fun updateData(data: List<Quiz>) {
        quizzes.clear()
        quizzes.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return quizzes.size
    }

    /**
     * The view type is the id of the QuestionType named by the quiz, so onCreateViewHolder and
     * this method must stay keyed on the same ids.
     */
    override fun getItemViewType(position: Int): Int {
        val quiz = quizzes[position]
        return QuestionType.valueOf(quiz.questionType).id
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        holder.bind(quizzes[position], resultListener)
    }

    /**
     * Any id not listed here falls back to ChooseViewHolder. Both drag-and-drop ids share one
     * holder class and receive viewType so they can choose their option source.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == QuestionType.DRAG_AND_DROP_SINGLE.id ->
                DragDropViewHolder(ItemDragDropBinding.inflate(inflater, parent, false),
                        viewType)
            viewType == QuestionType.DRAG_AND_DROP.id ->
                DragDropViewHolder(ItemDragDropBinding.inflate(inflater, parent, false),
                        viewType)
            viewType == QuestionType.IMAGE_SELECTION.id ->
                ImageOptionViewHolder(ItemImageSelectionBinding.inflate(inflater, parent, false))
            viewType == QuestionType.CREATE_SENTENCE.id ->
                WordOrderViewHolder(CreateSentenceBinding.inflate(inflater, parent, false),
                        QuestionType.CREATE_SENTENCE.id)
            viewType == QuestionType.MIXED_LETTERS.id ->
                WordOrderViewHolder(CreateSentenceBinding.inflate(inflater, parent, false),
                        QuestionType.MIXED_LETTERS.id)
            viewType == QuestionType.WRITE_IN_THE_BLANKS.id ->
                WriteBlanksViewHolder(WriteBlanksItemBinding.inflate(inflater, parent, false))
            else -> ChooseViewHolder(ChooseRightItemBinding.inflate(inflater, parent, false))
        }
    }
}
