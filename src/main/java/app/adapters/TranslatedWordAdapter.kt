/*
 * Lists translated words, with each row showing the source word and its translation for the
 * translator's current target language. Taps are reported with the bind-time position. ListAdapter
 * diffs the lists with TranslatedWord.getDiffCallback.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.WordsItemBinding
import com.talritra.model.TranslatedWord
import com.raltevo.ITranslator

class TranslatedWordAdapter(
    private val listener: ItemListAdapter.OnItemClickListener<TranslatedWord>
) :
    ListAdapter<TranslatedWord, TranslatedWordAdapter.TranslatedWordViewHolder>(TranslatedWord.getDiffCallback()) {

    private fun onWordClick(word: TranslatedWord, position: Int, view: View) {
        listener.onItemClick(word, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslatedWordViewHolder {
        return TranslatedWordViewHolder(
            WordsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: TranslatedWordViewHolder, position: Int) {
        val word = getItem(position)!!
        holder.bind(word)
        holder.binding.root.setOnClickListener {
            onWordClick(word, position, it)
        }
    }

    class TranslatedWordViewHolder(val binding: WordsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder gets the translator once from its item view's context and reuses it for
         * every bind.
         */
        private val translator = ITranslator.instance(itemView.context)

        fun bind(word: TranslatedWord) = with(binding) {
            txtTitle.text = word.srcWord
            // The translation map is keyed by target language, and the second element of the pair
            // is the text shown. A missing entry sets the text to null.
            val t = word.translation[translator.pref.targetLang()]
            txtWords.text = t?.second
            binding.executePendingBindings()
        }
    }

}
