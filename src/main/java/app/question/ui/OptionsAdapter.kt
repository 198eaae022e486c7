/*
 * Shows a question's answer options in a RecyclerView and picks one row layout and holder class
 * from the question type. Every row reports the same view type, so one when-branch in
 * onCreateViewHolder decides the holder for the whole list. Each holder reads the option text for
 * the language of AppRepository's selected country. LevelTestViewHolder and ChooseRightViewHolder
 * share the adapter's selectedPosition: a click stores the row position, sends a result string to
 * optionListener and forces a full rebind so every row redraws from that state.
 * TextOptionViewHolder and SentenceViewHolder instead pass the text to answerListener along with a
 * result callback.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLevelTestOptionBinding
import app.binding.QuestionOptionItemBinding
import app.binding.WordSelectionItemBinding
import app.bindingadapters.AppRepository
import app.question.ui.QuestionListeners.AnswerListener
import app.question.ui.QuestionListeners.OptionListener
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.QuestionType

/**
 * A null options list gives an item count of zero. Both listeners are optional, and a null
 * listener means a click only changes local row state.
 */
class OptionsAdapter(private val questionType: QuestionType,
                     private val options: List<Options>?,
                     private val optionListener: OptionListener? = null,
                     private val answerListener: AnswerListener? = null
) : RecyclerView.Adapter <OptionsAdapter.OptionViewHolder>(){
    /**
     * Adapter position of the last clicked option in the two inner holders. A value of -1 means
     * nothing has been chosen, so rows draw in their neutral state. Nothing here resets it, so
     * once it is set every later bind draws the answered state.
     */
    private var selectedPosition = -1
    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
       // The position is always below getItemCount, so get stays in range. The null check only
       // matters when options itself is null.
       val option =  options?.get(position)
        if(option != null){
            holder.bind(option, optionListener, answerListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val holder :OptionViewHolder
        val inflater = LayoutInflater.from(parent.context)
        // viewType is always questionType.id. An unmatched type falls back to the plain word
        // layout with TextOptionViewHolder, the same as MIXED_LETTERS.
        when (viewType) {
            QuestionType.CHOOSE_THE_RIGHT.id ->{
                val binding =  QuestionOptionItemBinding.inflate(inflater, parent, false)
                holder =  ChooseRightViewHolder(binding)
            }
            QuestionType.MIXED_LETTERS.id ->{
                val binding = WordSelectionItemBinding.inflate(inflater, parent, false)
                holder =  TextOptionViewHolder(binding)
            }
            // Matches a question type whose id is 13. It uses the same word layout as
            // MIXED_LETTERS, but SentenceViewHolder adds colored feedback.
            13 ->{
                    val binding =  WordSelectionItemBinding.inflate(inflater, parent, false)
                    holder =  SentenceViewHolder(binding)
            }

            QuestionType.LEVEL_TEST.id ->{
                val binding =  ItemLevelTestOptionBinding.inflate(inflater, parent, false)
                holder =  LevelTestViewHolder(binding)
            }
            else -> {
                val binding = WordSelectionItemBinding.inflate(inflater, parent, false)
                holder =  TextOptionViewHolder(binding)
            }
        }

        return holder
    }

    override fun getItemCount() = options?.size ?: 0

    /**
     * Every row returns the same value, so one list never mixes holder kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return questionType.id
    }

    abstract class OptionViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The language is read once, when the holder is created. A later change of country only
         * shows in holders created after that change.
         */
        private val settings: AppRepository = AppRepository.getInstance(itemView.context)
        val language = settings.getSelectedCountry().lng
        abstract fun bind(option: Options,
                          optionListener: OptionListener? ,
                          answerListener: AnswerListener? )

    }

    class TextOptionViewHolder(private val binding: WordSelectionItemBinding) : OptionViewHolder(binding) {
        override fun bind(option: Options,
                          optionListener: OptionListener?,
                          answerListener: AnswerListener? ) {
            // Sends the displayed option text to answerListener, or an empty string when optionMap
            // has no entry for the language.
            itemView.setOnClickListener {
                val optionText = option?.optionMap?.get(language) ?: ""
                answerListener?.onAnswer(optionText, ::onResult)
            }
            binding.wordText.text = option?.optionMap?.get(language) ?: ""
            binding.executePendingBindings()
        }
        private fun onResult(result : Boolean){

        }
    }

    class SentenceViewHolder(private val binding: WordSelectionItemBinding) : OptionViewHolder(binding) {
        override fun bind(option: Options,
                          optionListener: OptionListener?,
                          answerListener: AnswerListener?) {
            binding.wordText.text = option?.optionMap?.get(language)?: ""
            // A correct answer disables the row so it can't be answered again. A wrong answer
            // leaves it clickable. In both cases the text turns white over the result background.
            binding.root.setOnClickListener {
                answerListener?.onAnswer(option?.optionMap?.get(language) ?: ""){
                    if(it){
                        binding.root.isEnabled = false
                        binding.wordText.setBackgroundResource(R.drawable.create_sentence_correct_answer)
                    }
                    else {
                        binding.wordText.setBackgroundResource(R.drawable.create_sentence_wrong_answer)
                    }
                    binding.wordText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }

            }
            binding.executePendingBindings()
        }
    }

    inner class LevelTestViewHolder(private val binding: ItemLevelTestOptionBinding) :
        OptionViewHolder(binding) {

        override fun bind(
            option: Options,
            optionListener: OptionListener?,
            answerListener: AnswerListener?
        ) {
            binding.optionText.text = option.optionMap?.get(language) ?: ""
            binding.executePendingBindings()
            // After any click, the answer row is always drawn green, the clicked wrong row is
            // marked selected and the other rows get btn_option_selector. Example: with options A
            // (answer), B and C, clicking C sets selectedPosition to 2; on rebind A turns green, C
            // is selected and B gets the selector background.
            if(selectedPosition != -1){
                if(option.isAnswer){
                    binding.optionLayout.setBackgroundResource(R.drawable.level_test_item_green)
                    binding.optionText.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
                else if(selectedPosition == bindingAdapterPosition) {
                       itemView.isSelected = selectedPosition == bindingAdapterPosition
                }
                else{
                    binding.optionLayout.setBackgroundResource(R.drawable.btn_option_selector)
                }
            }
            itemView.setOnClickListener {
                // bindingAdapterPosition is read when the click happens, so a recycled holder
                // reports the row it currently shows.
                selectedPosition = bindingAdapterPosition
                val text = if(option.isAnswer){
                     itemView.context.getString(R.string.good_job)
                }
                 else {
                     itemView.context.getString(R.string.wrong)
                }
               optionListener?.onOptionSelected(text )
                // Rebinds all rows because a click changes how the other rows draw, not only this
                // one.
                notifyDataSetChanged()

            }
        }


    }

    inner class ChooseRightViewHolder(private val binding: QuestionOptionItemBinding) :
        OptionViewHolder(binding) {

        override fun bind(
            option: Options,
            optionListener: OptionListener?,
            answerListener: AnswerListener?
        ) {

            // Once any option is chosen, every radio button is disabled. The answer row gets the
            // correct background and only the clicked wrong row gets the wrong background. Other
            // rows are not reset, so they keep the background they already had.
            if(selectedPosition != -1){
                if(option.isAnswer){
                    binding.optionsLayout.setBackgroundResource(R.drawable.btn_correct_multiple_choice)
                    binding.radioButton.setBackgroundResource(R.drawable.btn_correct_multiple_choice)
                }
                else if(selectedPosition == bindingAdapterPosition && !option.isAnswer){
                    binding.optionsLayout.setBackgroundResource(R.drawable.btn_wrong_multiple_choice)
                    binding.radioButton.setBackgroundResource(R.drawable.btn_wrong_multiple_choice)
                }
                binding.radioButton.isEnabled=false
            }
            binding.radioButton.text = option.optionMap?.get(language) ?: ""
            binding.radioButton.setOnClickListener {
                selectedPosition = bindingAdapterPosition
                // selectedPosition was just set to bindingAdapterPosition, so this result reduces
                // to option.isAnswer.
                val result = (option.isAnswer && selectedPosition == bindingAdapterPosition)
                optionListener?.let {
                    val answerText  =  if(result) {
                        itemView.context.getString(R.string.good_job)
                    }
                    else{
                        itemView.context.getString(R.string.wrong)
                    }
                    it.onOptionSelected(answerText)
                }
                notifyDataSetChanged()
            }
            binding.executePendingBindings()

        }

    }

    companion object
}
