/*
 * Drives the hangman keyboard grid from the fixed a–z list. Each bind colours a letter from the
 * current guesses in clicked and the target word. A tap on an unguessed letter goes to onClick
 * with its adapter position. The adapter never updates clicked by itself: only setClickedAlphabets
 * replaces it and redraws.
 */
package app.ui.alphabet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R
import model.AlphabetModel

/** The hangman keyboard: a tapped letter turns green when the word holds it, red when not, and takes no more taps. */
class AlphabetAdapter(
    private val context: Context,
    private val word: String,
    private val onClick: (AlphabetModel, Int) -> Unit,
) : RecyclerView.Adapter<AlphabetAdapter.Holder>() {

    private val items = AlphabetSource.alphabets
    private var clicked: List<String> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_hangman_letter, parent, false) as TextView)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val letter = item.alphabet.lowercase()
        holder.text.text = letter
        // All three sides are lowercase. For example, with word "Apple", guess "p" turns green and
        // guess "z" turns red; an unguessed letter stays gray.
        val color = when {
            letter !in clicked -> R.color.br_gray_light
            word.lowercase().contains(letter) -> R.color.holo_green_light
            else -> R.color.holo_red_dark
        }
        holder.text.setBackgroundColor(ContextCompat.getColor(context, color))
        holder.text.setOnClickListener {
            // Guessed letters ignore taps. The position is read at tap time, so it follows the
            // item if it moved after binding.
            if (letter !in clicked) onClick(item, holder.bindingAdapterPosition)
        }
    }

    /** Marks the guessed letters; redraws only the tapped one when its index is known. */
    fun setClickedAlphabets(guesses: List<AlphabetModel>, index: Int?) {
        clicked = ModelListUtils.alphabetsOf(guesses)
        if (index != null) notifyItemChanged(index) else notifyDataSetChanged()
    }
}
