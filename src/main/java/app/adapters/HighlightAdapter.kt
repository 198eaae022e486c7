/*
 * Lists highlighted words, with each row showing a formatted date and the word styled with its
 * saved background colour and underline. ListAdapter diffs the submitted lists with
 * HighlightData.HIGHLIGHT_DIFF. onBindViewHolder binds a row and sends taps on its container to
 * the listener.
 */
package app.adapters

import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HighlightItemBinding
import com.talritra.model.HighlightData
import com.talritra.model.HighlightData.Companion.formatDate

class HighlightAdapter(private val listener: ItemListAdapter.OnItemClickListener<HighlightData>) :
    ListAdapter<HighlightData, HighlightAdapter.HighlightViewHolder>(HighlightData.HIGHLIGHT_DIFF) {


    private fun onHighlightClick(data: HighlightData, position: Int, view: View){
        listener.onItemClick(data, position)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        val binding = HighlightItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HighlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        val hData = getItem(position)!!
        holder.bind(hData)
        // The listener receives the position captured at bind time, not the holder's current
        // position.
        holder.binding.container.setOnClickListener { onHighlightClick(hData, position, it) }
    }

    class HighlightViewHolder(val binding: HighlightItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(highlightData: HighlightData) {
            // The field named meaningText holds the formatted date.
            binding.meaningText.text = highlightData.formatDate()
            // This plain text is replaced by the styled string at the end of bind.
            binding.wordText.text = highlightData.highlightedWord
            val spannableString = SpannableString(highlightData.highlightedWord)
            // -1 means no background. Any other value is used as a colour resource id and resolved
            // through the item's context.
            if (highlightData.bgColor != -1) {
                // Each span runs from 0 to the word length, so it covers the whole word.
                // EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted at either
                // edge.
                spannableString.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(itemView.context, highlightData.bgColor)),
                    0,
                    highlightData.highlightedWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }

            if (highlightData.isUnderLine) {
                val underlineSpan = UnderlineSpan()
                spannableString.setSpan(
                    underlineSpan,
                    0,
                    highlightData.highlightedWord.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.wordText.text = spannableString
            binding.executePendingBindings()
        }

    }
}
