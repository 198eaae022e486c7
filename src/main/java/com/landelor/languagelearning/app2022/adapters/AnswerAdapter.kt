/*
 * Shows a row of word options, either plain values or Options whose text is picked by the user's
 * language, and reports taps to an optional listener. Callers add and remove words with addOption
 * and removeOption, or replace them with setData. After checkSelections the adapter stops
 * reporting taps and gives each word a correct or wrong background by comparing it with the
 * expected word at the same position. The word list and the check state are shared by every bind,
 * so each change refreshes the whole list.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ItemQuestionWordSelectionBinding
import com.landelor.languagelearning.app2022.model.Options
import utils.AppPreferences

class AnswerAdapter() : RecyclerView.Adapter<AnswerAdapter.ViewHolder>() {

    val answerList: ArrayList<Any> = ArrayList()
    var itemClickListener: OptionClickListener? = null
    private var canCheckAnswer = false
    private var splitAnswer: ArrayList<Any> = ArrayList()

    fun addOption(option: Any) {
        answerList.add(option)
        notifyDataSetChanged()
    }

    fun removeOption(index: Int) {
        answerList.removeAt(index)
        notifyDataSetChanged()
    }

    fun checkSelections(splitAnswer: List<Any>) {
        // Dropping the listener freezes the selection once checking starts, so later taps no
        // longer reach the caller.
        itemClickListener = null
        // The caller must pass an ArrayList, because any other List type makes this cast throw.
        this.splitAnswer = splitAnswer as ArrayList<Any>
        canCheckAnswer = true
        notifyDataSetChanged()
    }

    fun setData(options: List<Any>?) {
        // A null or empty list leaves the current words in place instead of clearing them.
        if (options.isNullOrEmpty()) return
        answerList.clear()
        answerList.addAll(options)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemQuestionWordSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The language is read once, when the holder is created, so a recycled holder keeps the
         * language it started with.
         */
        val lng = AppPreferences.getInstance(itemView.context).user.lng
        fun bind(option: Any) {
                binding.txtWord.text = (if(option is Options) option.optionMap[lng] else option).toString()

            if (canCheckAnswer) {
                // Each word is compared with the expected word at the same position
                if (binding.txtWord.text == splitAnswer[bindingAdapterPosition].toString()) {
                    binding.txtWord.setBackgroundResource(R.drawable.bg_correct)
                } else {
                    binding.txtWord.setBackgroundResource(R.drawable.bg_wrong)
                }
                binding.txtWord.setTextColor(
                    ContextCompat.getColor(
                        binding.txtWord.context,
                        R.color.white
                    )
                )
            }

            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tmp = answerList[position]
        holder.bind(tmp)

        // The listener is looked up at tap time, so taps do nothing after checkSelections; the
        // position passed is the one from this bind.
        holder.itemView.setOnClickListener {
            itemClickListener?.onOptionClick(tmp, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuestionWordSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return answerList.size
    }

    interface OptionClickListener {
        fun onOptionClick(option: Any, position: Int)
    }
}
