/*
 * Shows word flashcards in a RecyclerView: the front holds a word and its meaning, the back an
 * HTML example sentence and its translation, and a tap flips between them. setData swaps in a new
 * list and redraws every row. Each ViewHolder reads its language settings from AppPreferences, and
 * bind fills the texts, image, favourite icon and click handlers. The flip side (isBack) and
 * favourite flag (isFav) are stored on the Words object itself, so a recycled or rebound row shows
 * the same state, and favourite toggles are also reported through OnFavClickListener.
 */
package com.landelor.languagelearning.app2022.adapters

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ItemStudyBinding
import com.landelor.languagelearning.app2022.model.tables.Words
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import utils.AppPreferences
import utils.QuizTextHelper
import utils.ViewHelper

class StudyAdapter (private val clickListener: OnFavClickListener):
    RecyclerView.Adapter<StudyAdapter.ViewHolder>() {
    var words: ArrayList<Words> = ArrayList()

    fun setData(data: List<Words>){
        // Redraws every row because no per-item difference is worked out.
        words = data as ArrayList<Words>
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = words[position]
        holder.bind(item,clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStudyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return words.size
    }

    inner class ViewHolder(
        private val binding: ItemStudyBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val pref = AppPreferences.factory(itemView.context)
        /**
         * The settings language is read once, when the holder is created, while the profile
         * language used below is read on every bind.
         */
        private val lng = pref.settings().lng

        fun bind(
            w: Words,
            clickListener: OnFavClickListener
        ) {

            // Falls back to the raw word when the map is null or has no entry for the settings
            // language.
            binding.txtWord.text = w.meaningMap?.get(lng) ?: w.word
            // An empty string here clears sentence text left over from a recycled row.
            val sentence = w.sentenceMeaningMap?.get(lng) ?: ""
            binding.txtSentence.text =
                Html.fromHtml(sentence, Html.FROM_HTML_MODE_LEGACY)
            ViewHelper.loadImage(binding.img,w.image)
            binding.img.isVisible = !w.image.isNullOrEmpty()
            binding.btnFav.setBackgroundResource(run {
                if (w.isFav)
                    R.drawable.ic_fav_filled
                else
                    R.drawable.ic_fav_border
            })

            // Both meaning fields are cleared first because holders are reused; otherwise a word
            // with no meaning would show the previous row's text.
            binding.txtMeaning.text = ""
            binding.txtSentenceMeaning.text = ""
            if (w.meaningMap?.isNotEmpty() == true) {
                // Sets null, and so blank text, when the profile language has no entry.
                binding.txtMeaning.text = w.meaningMap!![pref.profile().lng]
            }
            if (w.sentenceMeaningMap?.isNotEmpty() == true) {
                val meaning = w.sentenceMeaningMap?.get(pref.profile().lng)
                meaning?.apply {
                    binding.txtSentenceMeaning.text = Html.fromHtml(
                        this,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
            }

            binding.btnSpeak.setOnClickListener {
                // Speaks whichever side is showing, the back sentence or the front meaning, both
                // in the settings language; nothing is spoken if that entry is missing.
                var textToSpeak: String? = null
                if (w.isBack) w.sentenceMeaningMap?.get(lng)?.apply { textToSpeak = this }
                else w.meaningMap?.get(lng)?.apply { textToSpeak = this }
                textToSpeak?.let {
                    QuizTextHelper.speak(
                        binding.btnSpeak.context,
                        it,
                        lng
                    )
                }
            }

            binding.btnFav.setOnClickListener {
                // The model is changed before notifyItemChanged so the rebind draws the new icon;
                // the listener is told afterwards.
                w.isFav = !w.isFav
                notifyItemChanged(bindingAdapterPosition)
                clickListener.onFavClicked(w)
            }

            // Visibility follows the stored isBack so a rebound row opens on the side it was left
            // on.
            binding.apply {
                txtWord.isVisible = !w.isBack
                txtMeaning.isVisible = !w.isBack
                txtSentence.isVisible = w.isBack
                txtSentenceMeaning.isVisible = w.isBack
            }

            binding.executePendingBindings()

            // Flip the card and swap the front and back texts
            itemView.setOnClickListener {
                // The 200 ms animation only plays visually; the side state switches at once rather
                // than when the animation ends.
                YoYo.with(Techniques.FlipInY).duration(200).playOn(itemView)
                w.isBack = !w.isBack
                binding.apply {
                    txtWord.isVisible = !w.isBack
                    txtMeaning.isVisible = !w.isBack
                    txtSentence.isVisible = w.isBack
                    txtSentenceMeaning.isVisible = w.isBack
                }
            }
        }
    }

    /**
     * Receives the Words whose isFav has already been flipped.
     */
    interface OnFavClickListener {
        fun onFavClicked(words: Words)
    }

}
