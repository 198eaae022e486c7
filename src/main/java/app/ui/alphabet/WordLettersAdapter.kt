/*
 * Shows the hidden word, one cell per character. setSelectedLetters replaces the found letters and
 * redraws every cell, because any position may hold a newly found letter.
 */
package app.ui.alphabet

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R

/** The letters of the word to guess: a found letter shows, the others show as "_". */
class WordLettersAdapter(private val word: String) : RecyclerView.Adapter<WordLettersAdapter.Holder>() {

    private var selected: List<String> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_hangman_letter, parent, false) as TextView)

    override fun getItemCount() = word.length

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val letter = word[position].toString()
        // selected is matched in lowercase, but a cell shows the word's own case. For example,
        // "Cat" with ["c"] shows "C _ _", while with ["C"] it shows nothing.
        holder.text.text = if (letter.lowercase() in selected) letter else "_"
    }

    fun setSelectedLetters(letters: List<String>) {
        selected = letters
        notifyDataSetChanged()
    }
}
