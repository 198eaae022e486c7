/*
 * A RecyclerView adapter that shows word tiles, each either a plain value or an Options object
 * translated into the selected country's language. The caller adds, removes or replaces tiles and
 * gets click callbacks through the listener. After setAnswerTokens, the adapter is in checked
 * mode: clicks no longer reach the listener, and each tile is coloured correct or wrong by
 * comparing its text with the answer token at the same position.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.WordSelectionItemBinding
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Options

class WordOptionsAdapter : RecyclerView.Adapter<WordOptionsAdapter.OptionViewHolder>() {

    /**
     * Holds Options objects or plain values; the latter are shown through toString.
     */
    private val options = ArrayList<Any>()
    private var answerTokens = ArrayList<Any>()
    private var optionClickListener: OptionClickListener? = null
    private var answerChecked = false

    // Option click listener interface
    interface OptionClickListener {
        fun onOptionClick(option: Any, position: Int)
    }

    fun setOnOptionClickListener(listener: OptionClickListener?) {
        this.optionClickListener = listener
    }

    fun addOption(option: Any) {
        options.add(option)
        notifyDataSetChanged()
    }

    fun removeOption(index: Int) {
        options.removeAt(index)
        notifyDataSetChanged()
    }

    fun setOptions(list: List<Any>?) {
        // A null or empty list leaves the current tiles unchanged, so this cannot clear them.
        if (list.isNullOrEmpty()) return

        options.clear()
        options.addAll(list)

        notifyDataSetChanged()
    }

    fun setAnswerTokens(splitAnswer: List<Any>) {
        // Dropping the listener makes later tile clicks do nothing; nothing in this class sets
        // answerChecked back to false.
        optionClickListener = null

        answerTokens = ArrayList(splitAnswer)
        answerChecked = true

        notifyDataSetChanged()
    }

    /**
     * Returns the live list itself, so changes made through it skip change notification.
     */
    fun getOptions() = options

    override fun getItemCount() = options.size

    private fun onOptionClicked(option: Any, position: Int, view: View) {
        optionClickListener?.onOptionClick(option, position)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.bind(option)
        holder.itemView.setOnClickListener {
            // The position is captured at bind time; each mutation calls notifyDataSetChanged,
            // which rebinds and refreshes it.
            onOptionClicked(option, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        return OptionViewHolder(
            WordSelectionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class OptionViewHolder(private val binding: WordSelectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once when the holder is created, so existing holders keep the language they started
         * with.
         */
        private val language =
            AppRepository.getInstance(itemView.context).getSelectedCountry().lng

        fun bind(option: Any) {

            val text = if (option is Options) {
                // A missing translation shows as an empty tile.
                option.optionMap?.get(language) ?: ""
            } else {
                option
            }

            binding.wordText.text = text.toString()

            if (answerChecked) {
                // With tokens [I, am], the tile at position 1 reading "am" is marked correct. A
                // tile past the end compares against "null", because getOrNull returns null and
                // toString turns it into that string.
                if (binding.wordText.text == answerTokens.getOrNull(bindingAdapterPosition).toString()) {
                    binding.wordText.setBackgroundResource(R.drawable.create_sentence_correct_answer)
                } else {
                    binding.wordText.setBackgroundResource(R.drawable.create_sentence_wrong_answer)
                }
                binding.wordText.setTextColor(
                    ContextCompat.getColor(
                        binding.wordText.context,
                        R.color.white
                    )
                )
            }

            binding.executePendingBindings()
        }
    }
}
