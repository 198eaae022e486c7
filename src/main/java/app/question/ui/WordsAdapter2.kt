/*
 * Lists Words through data binding and overrides the text view with the meaning for the selected
 * country's language code, looked up in AppRepository. setWords replaces the list reference and
 * redraws all rows, and the rows have no click callbacks.
 */
package app.question.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BriefWordsItemBinding
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.model.tables.Words

class WordsAdapter2 :
    RecyclerView.Adapter<WordsAdapter2.WordViewHolder>() {

    private var words: ArrayList<Words> = ArrayList()

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.bind(words[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        return WordViewHolder(
            BriefWordsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setWords(words: List<Words>) {
        this.words = words as ArrayList<Words>
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = words.size

    class WordViewHolder(private val binding: BriefWordsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val settings = AppRepository.getInstance(itemView.context)
        fun bind(words: Words) {
            binding.setWords(words)
            // Reads the selected country on every bind, so a change shows on the next bind. A null
            // map or an absent key sets the text to null.
            binding.wordsText.text=words.meaningMap?.get(settings.getSelectedCountry().lng)
            binding.executePendingBindings()
        }
    }
}
