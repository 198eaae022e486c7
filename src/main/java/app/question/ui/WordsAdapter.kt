/*
 * Shows flashcards for Words. The front shows the word, or its translation in the selected
 * language, plus a meaning in the pending country's language; the back shows the sentence and its
 * meaning. Tapping the card plays a flip and toggles word.isBack; the flag lives on the model, so
 * rebinding keeps the shown side. The fav button toggles isFav, rebinds the row and passes the
 * word to the listener. The speak button reads the current side aloud with text-to-speech. Each
 * holder reads the selected language once, when it is created.
 */
package app.question.ui

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.YoYo
import com.daimajia.androidanimations.library.Techniques
import app.binding.StudyItemBinding
import app.bindingadapters.AppRepository
import app.bindingadapters.TextToSpeechHelper
import app.bindingadapters.ViewBindingAdapters
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.tables.Words

class WordsAdapter(private val clickListener: WordClickListener) :
    RecyclerView.Adapter<WordsAdapter.WordViewHolder>() {
    private var words: ArrayList<Words> = ArrayList()

    fun setWords(data: List<Words>) {
        // The caller must pass an ArrayList or the cast throws. The list is kept, not copied, so
        // later changes to it show up on the next rebind.
        this.words = data as ArrayList<Words>

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return words.size
    }

    /**
     * Returns that same list, including isFav and isBack values changed by taps.
     */
    fun getWords(): ArrayList<Words> {
        return words
    }


    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.bind(words[position], clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder {
        return WordViewHolder(
            StudyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    interface WordClickListener {
        fun onWordClick(word: Words?)
    }

    inner class WordViewHolder(private val binding: StudyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val translator: AppRepository
        /**
         * Selected language cached per holder at creation.
         */
        private val lng: String?

        init {
            this.translator = AppRepository.getInstance(itemView.context)
            this.lng = translator.getSelectedCountry().lng
        }

        private fun onSpeakClicked(word: Words, binding: StudyItemBinding, view: View) {
            var text: String?

            if (word.isBack) {
                text = word.sentenceMeaningMap?.get(lng)
            } else {
                text = word.meaningMap?.get(lng)
            }

            if (text != null) {
                TextToSpeechHelper.speak(binding.btnSpeak.context, text, lng!!)
            }
        }

        private fun onFavClicked(
            word: Words,
            wordsAdapter: WordsAdapter,
            clickListener: WordClickListener,
            view: View
        ) {

            // Mutates the model in place; notifyItemChanged rebinds the row so the fav icon
            // updates.
            word.isFav = !word.isFav

            wordsAdapter.notifyItemChanged(bindingAdapterPosition)
            clickListener.onWordClick(word)
        }

        private fun onFlipClicked(word: Words, view: View) {

            // The 200 ms flip animation plays on the whole card while the side switches at once,
            // not when the animation ends.
            YoYo.with(Techniques.FlipInY)
                .duration(200)
                .playOn(itemView)

            word.isBack = !word.isBack

            showSide(word)
        }

        /** Shows the side of the card that the word is turned to. */
        private fun showSide(word: Words) {
            binding.textWord.visibility = if (word.isBack) View.GONE else View.VISIBLE
            binding.textMeaning.visibility = if (word.isBack) View.GONE else View.VISIBLE
            binding.textSentence.visibility = if (word.isBack) View.VISIBLE else View.GONE
            binding.textSentenceMeaning.visibility = if (word.isBack) View.VISIBLE else View.GONE
        }

        fun bind(word: Words, clickListener: WordClickListener) {
            // Falls back to word.word when there is no map or no entry for the selected language.
            binding.textWord.text =
                if ((word.meaningMap != null) && (word.meaningMap!!.get(this.lng) != null)) word.meaningMap!!.get(
                    this.lng
                ) else word.word

            // From API 24 the two-argument fromHtml with legacy mode is used, and the one-argument
            // form before that; a missing sentence becomes empty text.
            binding.textSentence.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        word.sentenceMeaningMap?.get(this.lng) ?: "",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else
                    Html.fromHtml(word.sentenceMeaningMap?.get(this.lng) ?: "")


            ViewBindingAdapters.loadImage(binding.image, word.image)
            // The image is hidden when its path is null or empty.
            binding.image.visibility =
                if (word.image.isNullOrEmpty()) View.GONE else View.VISIBLE

            binding.btnFav.setBackgroundResource(if (word.isFav) R.drawable.btn_favorites_remove else R.drawable.btn_favorites_add)

            // Applied on every bind because a recycled view may still show another word's side.
            showSide(word)

            // Cleared first so a recycled row keeps no old text when the pending language has no
            // entry.
            binding.textMeaning.text = null
            binding.textSentenceMeaning.text = null

            if (word.meaningMap != null && word.meaningMap!!.isNotEmpty()) {
                // Meanings use the pending country's language, not the selected one: with selected
                // "en" and pending "es", the front shows the English word and the Spanish meaning.
                binding.textMeaning.text = word.meaningMap!!.get(translator.getPendingCountry().lng)
            }

            if (word.sentenceMeaningMap != null && word.sentenceMeaningMap!!.isNotEmpty()) {
                val value = word.sentenceMeaningMap!!.get(translator.getPendingCountry().lng)
                // When no sentence meaning exists for the user's lng, the text is left empty.
                if (value != null) {
                    binding.textSentenceMeaning.text =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
                        else
                            Html.fromHtml(value)
                }
            }

            // Listeners are set again on every bind so they capture the word now in this row.
            binding.btnSpeak.setOnClickListener { view ->
                onSpeakClicked(
                    word,
                    binding,
                    view
                )
            }
            binding.btnFav.setOnClickListener { view ->
                onFavClicked(
                    word,
                    this@WordsAdapter,
                    clickListener,
                    view
                )
            }
            binding.executePendingBindings()

            // A tap anywhere on the card outside the two buttons flips it.
            itemView.setOnClickListener { view -> onFlipClicked(word, view) }
        }

    }
}
