/*
 * Builds one page per quiz. A page with options gets a small inner adapter whose rows report taps.
 * Taps are kept in picked by page, and each tap sends the count of pages whose latest pick was
 * right through onResultSelected. A page without options shows the text field, and every change to
 * it goes to onAnswerChanged.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLevelTestBinding
import app.binding.ItemLevelTestOptionBinding
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.model.tables.Quiz

/**
 * Level-test pages: a question with options (a tap picks one and reports the running count of
 * right answers) or, without options, a text field (its text is the answer).
 */
class OnBoardingAdapter(private val listener: Listener) : ListAdapter<Quiz?, OnBoardingAdapter.PageHolder>(Diff) {

    interface Listener {
        fun onResultSelected(result: String)
        fun enableNext()
        fun onAnswerChanged(it: String?)
    }

    /** The option picked on each page, by position. */
    private val picked = HashMap<Int, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ItemLevelTestBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // A null page returns before anything is bound.
        val quiz = getItem(position) ?: return
        val lng = AppRepository.getInstance(holder.itemView.context).getSelectedCountry().lng
        val binding = holder.binding
        // When there is no question for the language, question is used.
        binding.titleText.text = quiz.questionMap[lng] ?: quiz.question
        binding.descText.text = quiz.instructionMap[lng]
        val options = quiz.options.orEmpty()
        // Exactly one of the text field and the option list is shown, chosen by whether options is
        // empty.
        binding.editContainer.visibility = if (options.isEmpty()) View.VISIBLE else View.GONE
        binding.optionsList.visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        binding.editName.doAfterTextChanged { listener.onAnswerChanged(it?.toString()) }
        // A new option adapter is made on each bind, closing over this page's options and
        // language.
        binding.optionsList.adapter = object : RecyclerView.Adapter<OptionHolder>() {
            override fun getItemCount() = options.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                OptionHolder(ItemLevelTestOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(option: OptionHolder, index: Int) {
                option.binding.optionText.text = options[index].optionMap?.get(lng)
                option.itemView.setOnClickListener {
                    // The page position is read at tap time, and a later pick on the same page
                    // replaces the earlier one. Right on page 0, wrong on page 1, then right on
                    // page 1 gives 2.
                    picked[holder.bindingAdapterPosition] = options[index].isAnswer
                    listener.onResultSelected(picked.values.count { it }.toString())
                }
            }
        }
    }

    class PageHolder(val binding: ItemLevelTestBinding) : RecyclerView.ViewHolder(binding.root)

    class OptionHolder(val binding: ItemLevelTestOptionBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<Quiz?>() {
        /**
         * Pages match when both id and question agree.
         */
        override fun areItemsTheSame(oldItem: Quiz, newItem: Quiz) = oldItem.id == newItem.id && oldItem.question == newItem.question
        override fun areContentsTheSame(oldItem: Quiz, newItem: Quiz) = oldItem == newItem
    }
}
