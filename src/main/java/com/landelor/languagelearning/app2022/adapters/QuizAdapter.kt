/*
 * Shows a list of quizzes, one page per question, and reports each verdict to one listener as the
 * localized "good job" or "wrong" string. setData replaces the backing list, getItemViewType turns
 * each quiz's questionType name into a QuestionType id, and onCreateViewHolder picks the holder
 * for that id. onBindViewHolder passes the quiz and the adapter's listener to the holder's bind.
 * Every holder reads the source and target language once, when it is built. Each bind builds fresh
 * child adapters or views for the quiz and checks the answer as the user taps or types.
 */
package com.landelor.languagelearning.app2022.adapters

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.vinshell.widget.FillBlankTextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ItemChooseRightBinding
import com.landelor.languagelearning.app2022.databinding.ItemCreateSentenceBinding
import com.landelor.languagelearning.app2022.databinding.ItemDragDropBinding
import com.landelor.languagelearning.app2022.databinding.ItemImageSelectionBinding
import com.landelor.languagelearning.app2022.databinding.ItemWriteBlanksBinding
import com.landelor.languagelearning.app2022.databinding.QuestionFillTextItemBinding
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.QuestionType
import com.landelor.languagelearning.app2022.model.tables.Quiz
import p6.AppPreferences
import p6.QuizTextHelper
import p6.ViewHelper
import java.util.Locale

/**
 * The listener given here is the callback that onBindViewHolder hands to every holder's bind.
 */
class QuizAdapter(private val listener: ResultCallback) : RecyclerView.Adapter<QuizAdapter.BaseHolder>() {
    /**
     * Base for every page holder; the language codes and verdict strings are read once at
     * construction, so a recycled holder keeps the languages it was created with.
     */
    abstract class BaseHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        val pref = AppPreferences.from(itemView.context)
        /**
         * srcLng keys every answer, option and question lookup used for checking; targetLng is
         * only read for the create-sentence prompt.
         */
        val srcLng = pref.sourceLanguage.lng
        val targetLng = pref.targetLanguage.lng
        protected val goodJobText = itemView.context.getString(R.string.good_job)
        protected val wrongText = itemView.context.getString(R.string.wrong)
        /**
         * The default null callback is never relied on here, because onBindViewHolder always
         * passes the adapter's listener.
         */
        abstract fun bind(q: Quiz, callback: ResultCallback? = null)

        /**
         * Grades one blank of a multi-blank question, ignoring case under Locale.ROOT. A match
         * paints the blank green and stores true. A mismatch only counts once the input is at
         * least as long as the answer: with answer "cat", typing "ca" changes nothing, "cat"
         * stores true, and "cats" (4 >= 3) stores false. Shorter input leaves the earlier entry in
         * place.
         */
        private fun checkMultipleBlanks(
            editable: Editable, answers: List<String>, index: Int, fillBlankTexts: FillBlankTextView,
            results: HashMap<Int, Boolean>, items: List<String>, callback: ResultCallback?
        ) {
            if (editable.toString().lowercase(Locale.ROOT) == answers[index].lowercase(Locale.ROOT))
            {
                fillBlankTexts.setBlankBackground(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.fill_text_but_right
                    )
                )
                results[index] = true
            } else if (editable.toString().length >= answers[index].length
                && editable.toString().lowercase(Locale.ROOT) != answers[index].lowercase(Locale.ROOT)
            ) {
                fillBlankTexts.setBlankBackground(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.fill_text_but_wrong
                    )
                )
                results[index] = false
            }

            // A verdict is sent only once every line has an entry, and then on every later edit as
            // well. A single false gives "wrong"; otherwise every entry is true and the result is
            // "good job".
            if (results.size == items.size && results.containsValue(false))
                callback?.onResult(itemView.context.getString(R.string.wrong))
            else if (results.size == items.size && results.containsValue(true))
                callback?.onResult(itemView.context.getString(R.string.good_job))
        }

        /**
         * Splits the question text into lines and builds one fill-blank row per line. Line i is
         * graded against the i-th "/"-separated answer, so the answer needs at least as many parts
         * as there are lines, or answers[index] throws. The source-language answer must be present
         * for the !! to pass.
         */
        protected fun createFillBlankTexts(
            q: Quiz,
            rootLay: LinearLayoutCompat,
            callback: ResultCallback?
        ) {
            val items = QuizTextHelper.getQuestionText(q, srcLng).split("\n")
            val answers = q.answerMap[srcLng]!!.split("/")
            // This map is shared by all the row watchers of one call and is created fresh on each
            // call, so a rebind starts with no results.
            val results = hashMapOf<Int, Boolean>()

            items.forEachIndexed { index, fillItem ->
                val item = QuestionFillTextItemBinding.inflate(LayoutInflater.from(itemView.context), null, false)
                item.txtQuestion.text = fillItem
                QuizTextHelper.setupFillBlank(item.txtQuestion)
                item.txtQuestion.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Grading runs after every change, so the blank's colour follows the typing.
                    override fun afterTextChanged(s: Editable) = checkMultipleBlanks(s, answers, index, item.txtQuestion, results, items, callback)
                })
                rootLay.addView(item.root)
            }
        }
    }

    /**
     * The viewType given at creation decides whether the tokens are single characters (mixed
     * letters) or space-separated words (create sentence).
     */
    class CreateSentenceAndMixedLettersViewHolder(private val binding: ItemCreateSentenceBinding, private val viewType: Int) : BaseHolder(binding) {
        private fun checkAnswer(q: Quiz, type: Int, adapter: AnswerAdapter, callback: ResultCallback?) {
            val checkerList = mutableListOf<Any>()
            if (type == QuestionType.MIXED_LETTERS.id)
                q.answerMap[srcLng]!!.toCharArray().forEach {
                    checkerList.add(it)
                }
            else
                checkerList.addAll(q.answerMap[srcLng]!!.split(" "))

            val answerBuilder = StringBuilder()
            adapter.answerList.forEach { answerBuilder.append(it.toString()) }
            adapter.checkSelections(checkerList)
            if (answerBuilder.toString().replace(" ", "") == q.answerMap[srcLng]!!.replace(" ", ""))
                callback?.onResult(goodJobText)
            else
                callback?.onResult(wrongText)

            // The meaning and divider stay hidden until an answer has been checked, and are shown
            // only when the source answer is non-empty.
            binding.txtAnswerMeaning.isVisible = q.answerMap[srcLng]?.isEmpty() == false
            binding.divider.isVisible = q.answerMap[srcLng]?.isEmpty() == false
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun createCustomWords(question: Quiz, type: Int, callback: ResultCallback?) {
            val words = mutableListOf<Any>()
            if (type == QuestionType.MIXED_LETTERS.id)
                question.questionMap[srcLng]!!.toCharArray().forEach {
                    words.add(it)
                }
            else
                words.addAll(question.questionMap[srcLng]!!.split(" ").toMutableList())

            // Two new adapters on each bind, so a recycled holder drops the moves made on its
            // earlier quiz.
            val adapter = AnswerAdapter()
            val answerAdapter = AnswerAdapter()

            binding.rvOptions.adapter = adapter
            binding.rvAnswers.adapter = answerAdapter

            adapter.setData(words.shuffled().toMutableList())
            adapter.setItemClickListener(object : AnswerAdapter.OptionClickListener {
                override fun onOptionClick(option: Any, index: Int) {
                    // Removing by index before adding keeps the tapped index valid within the list
                    // it came from.
                    adapter.removeOption(index)
                    answerAdapter.addOption(option)
                    if (adapter.answerList.isNullOrEmpty())
                        checkAnswer(question, type, answerAdapter, callback)
                }
            })
            answerAdapter.setItemClickListener(object : AnswerAdapter.OptionClickListener {
                override fun onOptionClick(option: Any, index: Int) {
                    answerAdapter.removeOption(index)
                    adapter.addOption(option)
                }
            })
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(q: Quiz, callback: ResultCallback?) {
            // Each RecyclerView gets its own FlexboxLayoutManager because a LayoutManager can be
            // attached to only one RecyclerView at a time.
            val layoutManager = FlexboxLayoutManager(itemView.context)
            val layoutManager2 = FlexboxLayoutManager(itemView.context)
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.justifyContent = JustifyContent.CENTER
            layoutManager.alignItems = AlignItems.CENTER
            layoutManager2.flexDirection = FlexDirection.ROW
            layoutManager2.justifyContent = JustifyContent.CENTER
            layoutManager2.alignItems = AlignItems.CENTER
            binding.rvOptions.layoutManager = layoutManager
            binding.rvAnswers.layoutManager = layoutManager2

            // The adapters are created before the binding fields are set, so the token lists exist
            // when the layout is drawn.
            createCustomWords(q, viewType, callback)
            binding.apply {
                quiz = q
                txtAnswerMeaning.isVisible = false
                divider.isVisible = false
                imgQuestion.isVisible = !q.image.isNullOrEmpty()
                ViewHelper.loadImage(imgQuestion, q.image)
                // The meaning shows the source-language answer, while the prompt shows the
                // target-language answer.
                q.answerMap[srcLng]?.let { txtAnswerMeaning.text = it }
                txtQuestion.text = q.answerMap[targetLng]?.toString()
                executePendingBindings()
            }
        }
    }

    /**
     * Serves both drag-and-drop types; viewType decides where the tappable options come from.
     */
    class DragDropViewHolder(val binding: ItemDragDropBinding, private val viewType: Int) : BaseHolder(binding) {
        @SuppressLint("ClickableViewAccessibility")
        fun createOptions(q: Quiz, callback: ResultCallback?) {
            val adapter = AnswerAdapter()
            val fillBlanksAdapter = FillBlanksAdapter(itemView.context)

            binding.rvOptions.adapter = adapter
            binding.rvFillBlanks.adapter = fillBlanksAdapter
            fillBlanksAdapter.setData(q)

                // For the single type, the options are the answer's own "/" parts, shuffled.
                // Otherwise they are the quiz's Options objects, shuffled. A missing answer or
                // missing options gives a null list.
                val list: List<Any>? = if (viewType == QuestionType.DRAG_AND_DROP_SINGLE.id)
                    q.answerMap[srcLng]?.split("/")?.shuffled()
                else
                    q.options?.shuffled()

                // One blank per "/" part of the answer; if there is no answer, one blank is
                // assumed.
                val answerSize = q.answerMap[srcLng]?.split("/")?.size ?: 1

                adapter.setData(list)
                // Counts taps since this bind. It is local to createOptions, so a rebind starts
                // again at zero.
                var counter = 0
                binding.rvOptions.layoutManager = FlexboxLayoutManager(itemView.context).also {
                    it.flexDirection = FlexDirection.ROW
                    it.justifyContent = JustifyContent.CENTER
                    it.alignItems = AlignItems.CENTER
                }
                adapter.setItemClickListener(object : AnswerAdapter.OptionClickListener {
                    override fun onOptionClick(option: Any, index: Int) {
                        var answers: List<String>? = null
                        q.answerMap[srcLng]?.let {
                            answers = it.split("/")
                        }

                        // Only the tapped option is added to the blanks.
                        fillBlanksAdapter.addAnswer(option)
                        // Because the test is >=, every tap after the blanks are full grades the
                        // answer again.
                        counter += 1

                        // Evaluate once every blank is filled
                        if (counter >= answerSize) {
                            // Starts as "good job" and turns to "wrong" on the first part that
                            // differs from the entry at the same index. Options entries are
                            // compared by their source-language value, and other entries by
                            // toString. With answer "go/went" and taps "went" then "go", index 0
                            // compares "go" with "went", so the result is wrong.
                            var result = goodJobText
                            q.answerMap[srcLng]?.let {
                                it.split("/").forEachIndexed { index, s ->
                                    val answer = fillBlanksAdapter.answerList[index].let { a ->
                                        if (a is Options)
                                            a.optionMap[srcLng]?.toString()
                                        else
                                            a.toString()
                                    }

                                    if (s != answer)
                                        result = wrongText
                                }
                            }
                            callback?.onResult(result)
                            // The meaning is revealed only after grading, and only for a non-empty
                            // answer.
                            binding.txtAnswerMeaning.isVisible = q.answerMap[srcLng]?.isEmpty() == false
                            binding.divider.isVisible = q.answerMap[srcLng]?.isEmpty() == false
                        }
                    }
                })
        }
        /**
         * The meaning text is filled in here but stays hidden until createOptions grades the
         * answer.
         */
        override fun bind(q: Quiz, callback: ResultCallback?) {
            createOptions(q, callback)
            binding.apply {
                ViewHelper.loadImage(img, q.image)
                img.isVisible = !q.image.isNullOrEmpty()
                q.answerMap[srcLng]?.let {
                    binding.txtAnswerMeaning.text = it.toString()
                    binding.txtAnswerMeaning.isVisible = false
                }
                executePendingBindings()
            }
        }
    }

    /**
     * Four fixed option cards map by position to q.options[0..3], so the quiz needs at least four
     * options or the !! and index lookups throw.
     */
    class ImageSelectionViewHolder(private val binding: ItemImageSelectionBinding) : BaseHolder(binding) {
        private var resultCallback: ResultCallback? = null
        /**
         * The resting colours are taken from the first card and text when the holder is built, and
         * are later applied to all four cards.
         */
        private val cardColor = binding.option1Card.cardBackgroundColor
        private val txtColor = binding.option1Txt.textColors

        private fun checkAnswer(card: CardView, txt: AppCompatTextView, q: Quiz) {
            // The colour depends only on whether the answer equals the tapped option's
            // source-language value.
            val index = listOf(binding.option1Card, binding.option2Card, binding.option3Card, binding.option4Card).indexOf(card)
            // The card's position in this list is the option index. The same source-language value
            // that loads that card's image is compared with the answer.
            val color = if (q.answerMap[srcLng] == q.options!![index].optionMap[srcLng])
                android.R.color.holo_green_light
            else
                android.R.color.holo_red_dark

            txt.setTextColor(ContextCompat.getColor(itemView.context, android.R.color.white))
            card.setCardBackgroundColor(ContextCompat.getColor(itemView.context, color))
            // The verdict string follows the chosen colour, so colour and message always agree.
            resultCallback?.onResult(if (color == android.R.color.holo_green_light) goodJobText else wrongText)
        }

        override fun bind(q: Quiz, callback: ResultCallback?) {
            // Stored in a field because the click listeners call checkAnswer later, after bind has
            // returned.
            resultCallback = callback
            binding.apply {
                // A recycled holder loses the verdict colours of its earlier quiz's pick.
                listOf(option1Card, option2Card, option3Card, option4Card).forEach { it.setCardBackgroundColor(cardColor) }
                listOf(option1Txt, option2Txt, option3Txt, option4Txt).forEach { it.setTextColor(txtColor) }
                ViewHelper.loadImage(option1Img, q.options!![0].optionMap[srcLng] as String?)
                ViewHelper.loadImage(option2Img, q.options!![1].optionMap[srcLng] as String?)
                ViewHelper.loadImage(option3Img, q.options!![2].optionMap[srcLng] as String?)
                ViewHelper.loadImage(option4Img, q.options!![3].optionMap[srcLng] as String?)
                // Only the first card's text is set: the question text if the source-language
                // entry is a String, otherwise q.question.
                option1Txt.text = (q.questionMap[srcLng] as? String) ?: q.question
                // The listeners are replaced on each bind. Every tap grades again, and cards
                // tapped earlier keep their colour until the next bind.
                option1.setOnClickListener { checkAnswer(option1Card, option1Txt, q) }
                option2.setOnClickListener { checkAnswer(option2Card, option2Txt, q) }
                option3.setOnClickListener { checkAnswer(option3Card, option3Txt, q) }
                option4.setOnClickListener { checkAnswer(option4Card, option4Txt, q) }
                executePendingBindings()
            }
        }
    }

    /**
     * Grading is left to OptionsAdapter with the shared callback. The options are shuffled on
     * every bind, so a rebind can reorder them.
     */
    class ChooseRightViewHolder(private val binding: ItemChooseRightBinding) : BaseHolder(binding) {
        override fun bind(q: Quiz, callback: ResultCallback?) {
            binding.apply {
                txtQuestion.text = QuizTextHelper.getQuestionText(q, srcLng)
                quiz = q
                rvOptions.adapter = OptionsAdapter(QuestionType.CHOOSE_THE_RIGHT, q.options!!.shuffled(), callback)
                executePendingBindings()
            }
        }
    }

    class WriteInTheBlanksViewHolder(private val binding: ItemWriteBlanksBinding) : BaseHolder(binding) {
        /**
         * The children the layout has when the holder is built; the blank rows are always added
         * after these.
         */
        private val initialChildCount = binding.layQuestion.childCount

        override fun bind(q: Quiz, callback: ResultCallback?) {
            // Posted to the main looper so the rows are rebuilt after this bind returns. The rows
            // added by an earlier bind are removed first: with 2 static children and a 3-line
            // quiz, childCount becomes 5, and the next rebuild removes 3 views starting at index
            // 2.
            Handler(Looper.getMainLooper()).post {
                binding.layQuestion.removeViews(initialChildCount, binding.layQuestion.childCount - initialChildCount)
                createFillBlankTexts(q, binding.layQuestion, callback)
            }
            binding.apply {
                quiz = q
                q.answerMap[srcLng]?.let { txtAnswerMeaning.text = it }
                executePendingBindings()
            }
        }
    }

    /**
     * The backing list for positions. Writes made outside setData are not followed by a change
     * notification.
     */
    val questions = ArrayList<Quiz>()

    fun setData(data: List<Quiz>) {
        questions.clear()
        questions.addAll(data)
        // A full refresh, so every visible page is rebound and its child adapters and rows are
        // rebuilt.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) = holder.bind(questions[position], listener)

    /**
     * Both drag-and-drop ids share one holder and pass their id along. Any id not listed here
     * falls through to the choose-the-right layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when (viewType) {
            QuestionType.DRAG_AND_DROP_SINGLE.id -> {
                DragDropViewHolder(ItemDragDropBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewType)
            }
            QuestionType.DRAG_AND_DROP.id -> {
                DragDropViewHolder(ItemDragDropBinding.inflate(LayoutInflater.from(parent.context), parent, false), viewType)
            }
            QuestionType.IMAGE_SELECTION.id -> {
                ImageSelectionViewHolder(ItemImageSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            QuestionType.CREATE_SENTENCE.id ->  {
                CreateSentenceAndMixedLettersViewHolder(
                    ItemCreateSentenceBinding.inflate(LayoutInflater.from(parent.context), parent, false), QuestionType.CREATE_SENTENCE.id)
            }
            QuestionType.MIXED_LETTERS.id ->  {
                CreateSentenceAndMixedLettersViewHolder(
                    ItemCreateSentenceBinding.inflate(LayoutInflater.from(parent.context), parent, false), QuestionType.MIXED_LETTERS.id)
            }
            QuestionType.WRITE_IN_THE_BLANKS.id ->  {
                WriteInTheBlanksViewHolder(ItemWriteBlanksBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else ->  {
                ChooseRightViewHolder(ItemChooseRightBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    override fun getItemCount(): Int = questions.size
    /**
     * Enum valueOf throws IllegalArgumentException unless questionType exactly matches a
     * QuestionType constant name.
     */
    override fun getItemViewType(position: Int): Int = QuestionType.valueOf(questions[position].questionType).id

    /**
     * Receives the localized verdict string, not a boolean, so a listener can only tell results
     * apart by that text.
     */
    interface ResultCallback {
        fun onResult(result: String)
    }
    /**
     * Declares a check that reports a Boolean through a Consumer instead of returning one.
     */
    interface AnswerChecker {
        fun check(text: String, callback: Consumer<Boolean>)
    }
}
