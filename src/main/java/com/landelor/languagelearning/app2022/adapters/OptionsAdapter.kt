/*
 * Renders the answer options of one quiz question. Every row gets the same view type,
 * questionType.id, so one adapter uses only one holder class. The single-choice holders (inner
 * classes) share selectedPos: a tap stores it, reports "correct" or "wrong" text to
 * ResultCallback, then rebinds all rows to reveal the outcome. The word holders instead pass the
 * option's text to AnswerChecker and react to its answer themselves. Option text comes from each
 * option's optionMap, keyed by the language stored in the settings.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ItemLevelTestOptionBinding
import com.landelor.languagelearning.app2022.databinding.ItemQuestionOptionBinding
import com.landelor.languagelearning.app2022.databinding.ItemQuestionWordSelectionBinding
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.QuestionType
import preferences.AppPreferences

class OptionsAdapter(
    private val questionType: QuestionType,
    private val options: List<Options>?,
    private val resultListener: QuizAdapter.ResultCallback? = null,
    private val letterClickListener: QuizAdapter.AnswerChecker? = null ):
    RecyclerView.Adapter<OptionsAdapter.BaseHolder>() {

    /**
     * A value of -1 means nothing is chosen yet. Any other value is the adapter position of the
     * tapped option, and it switches rows into result colouring.
     */
    private var selectedPos: Int = -1
    private var trueAnswers = 0

    /**
     * These are extra view type ids that onCreateViewHolder compares against, next to the
     * QuestionType ids.
     */
    companion object {
        const val MATCHING_IMAGE_SELECTION = 12
        const val MATCHING_WORD_SELECTION = 13
    }

    abstract class BaseHolder(binding: ViewDataBinding):RecyclerView.ViewHolder(binding.root){
        /**
         * Read once when the holder is created, so srcLng stays fixed for the life of that holder.
         */
        val pref = AppPreferences.create(itemView.context)
        val srcLng = pref.settings().lng

        abstract fun bind(option: Options,
                          resultCallback: QuizAdapter.ResultCallback?=null,
                          answerChecker: QuizAdapter.AnswerChecker?)
    }
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // A null list gives getItemCount 0, so this is reached only with a real list.
        options?.get(position)?.let {
            holder.bind(it,
                resultCallback = resultListener,
                answerChecker = letterClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any id not matched here falls back to LetterSelectionViewHolder.
        return when {
            viewType == QuestionType.CHOOSE_THE_RIGHT.id -> SelectionViewHolder(ItemQuestionOptionBinding.inflate(inflater, parent, false))
            viewType == QuestionType.MIXED_LETTERS.id -> LetterSelectionViewHolder(ItemQuestionWordSelectionBinding.inflate(inflater, parent, false))
            viewType == MATCHING_WORD_SELECTION -> WordMatchSelectionViewHolder(ItemQuestionWordSelectionBinding.inflate(inflater, parent, false))
            viewType == QuestionType.LEVEL_TEST.id -> LevelTestViewHolder(ItemLevelTestOptionBinding.inflate(inflater, parent, false))
            else -> LetterSelectionViewHolder(ItemQuestionWordSelectionBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return options?.size?:0
    }

    /**
     * The result is the same for every position, so all rows share one holder class.
     */
    override fun getItemViewType(position: Int): Int {
       return questionType.id
    }

    inner class SelectionViewHolder(private val binding:ItemQuestionOptionBinding):BaseHolder(binding){
        override fun bind(option: Options,
                          resultCallback: QuizAdapter.ResultCallback?,
                          answerChecker: QuizAdapter.AnswerChecker?) {
            // After a choice, the correct option turns green and the chosen wrong one turns red.
            // Every checkbox is disabled, so a second answer cannot be picked.
            if (selectedPos != -1){
                if (option.isAnswer){
                    binding.optionCard.setBackgroundResource(R.drawable.bg_btn_green)
                    binding.cbAnswer.setBackgroundResource(R.drawable.bg_btn_green)

                }else if (selectedPos == bindingAdapterPosition && !option.isAnswer){
                    binding.optionCard.setBackgroundResource(R.drawable.bg_btn_red)
                    binding.cbAnswer.setBackgroundResource(R.drawable.bg_btn_red)
                }
                binding.cbAnswer.isEnabled = false
            }
            // A missing translation shows empty text.
            binding.cbAnswer.text = (option.optionMap[srcLng] as String?)?:""
            binding.cbAnswer.setOnClickListener {
                selectedPos = bindingAdapterPosition
                // Since selectedPos was just set to this position, res equals option.isAnswer. The
                // callback receives localized text, not a boolean.
                val res = option.isAnswer && selectedPos == bindingAdapterPosition
                resultCallback?.onResult(itemView.context.getString(if (res) R.string.correct else R.string.wrong))
                // Every row is rebound because each row's colouring depends on selectedPos.
                notifyDataSetChanged()
            }
            binding.executePendingBindings()
        }

    }

    /**
     * Being a nested class, it cannot see selectedPos, so all state lives in its own views. A
     * correct answer greys the row out and disables it, while a wrong one turns it red but leaves
     * it tappable.
     */
    class WordMatchSelectionViewHolder(private val binding: ItemQuestionWordSelectionBinding):BaseHolder(binding){
        override fun bind(option: Options, resultCallback: QuizAdapter.ResultCallback?, answerChecker: QuizAdapter.AnswerChecker?) {
            binding.txtWord.text = option.optionMap[srcLng]
            binding.root.setOnClickListener {
                answerChecker?.check((option.optionMap[srcLng]?:"") as String){ res->
                    if (res) {
                        binding.root.isEnabled = false
                        binding.txtWord.setBackgroundResource(R.drawable.selection_gray_btn_bg)
                    }else{
                        binding.txtWord.setBackgroundResource(R.drawable.wrong_btn_bg)
                    }
                    binding.txtWord.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
            }
          binding.executePendingBindings()
        }

    }

    inner class LevelTestViewHolder(private val binding: ItemLevelTestOptionBinding):BaseHolder(binding){
        override fun bind(option: Options, resultCallback: QuizAdapter.ResultCallback?, answerChecker: QuizAdapter.AnswerChecker?) {
            binding.txtTitle.text = option.optionMap[srcLng]
            binding.executePendingBindings()

            // The correct option gets the selected background with white text, the chosen wrong
            // one only gets its selected state, and the rest get the menu background. Clicks stay
            // enabled, so each later tap moves selectedPos and sends another result.
            if (selectedPos!=-1){
                if ( option.isAnswer){
                    binding.layOption.setBackgroundResource(R.drawable.bg_selected_btn)
                    binding.txtTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }else if (selectedPos == bindingAdapterPosition){
                    itemView.isSelected = (selectedPos == bindingAdapterPosition)
                }else{
                    binding.layOption.setBackgroundResource(R.drawable.bg_home_menu)
                }
            }

            itemView.setOnClickListener {
                selectedPos = bindingAdapterPosition
                val res = option.isAnswer
                val result = itemView.context.getString(if (res) R.string.correct else R.string.wrong)
                resultCallback?.onResult(result)
                notifyDataSetChanged()
            }
        }

    }

    /**
     * This is the fallback holder. A tap sends the option text to AnswerChecker and ignores the
     * reply, so the row itself never changes look.
     */
    class LetterSelectionViewHolder(private val binding: ItemQuestionWordSelectionBinding):BaseHolder(binding){
        override fun bind(option: Options,
                          resultCallback: QuizAdapter.ResultCallback?,
                          answerChecker: QuizAdapter.AnswerChecker?) {
            itemView.setOnClickListener { answerChecker?.check((option.optionMap[srcLng]?:"") as String){_->} }
            binding.txtWord.text = (option.optionMap[srcLng]?:"") as String
            binding.executePendingBindings()
        }

    }
}
