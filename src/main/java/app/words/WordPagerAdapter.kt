/*
 * Adapts a list of Word items into ViewPager pages. Each page is a data-bound layout with a
 * favorite toggle, a speak button and a show/hide-meaning button. The meaning's visibility lives
 * in a TranslateTracker shared by all pages, so toggling it on one page affects pages built
 * afterwards. Pages already built keep their old state until they are created again. Each page
 * object is the binding's root view, which is why destroyItem and isViewFromObject treat the
 * object as that View.
 */
package app.words

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.landelor.languagelearning.app2022.R
import app.lockscreen.TranslateTracker
import app.speech.Speaker
import app.translate.ItemLsBinding
import com.bumptech.glide.Glide

class WordPagerAdapter(private val activity: Activity, private val addFav: (word: Word) -> Unit) : PagerAdapter() {
    private var words: ArrayList<Word> = ArrayList()
    private val translateTracker = TranslateTracker.Factory.create(activity)

    override fun getCount(): Int {
        return words.size
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then asks the pager to refresh.
     */
    fun setWords(wordList: ArrayList<Word>) {
        this.words = wordList

        notifyDataSetChanged()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ItemLsBinding.inflate(LayoutInflater.from(container.context))

        val word = words[position]

        binding.txtMeaning.isSelected = true
        binding.txtWord.isSelected = true


        binding.setViewModel(word)
        // Applies the bound Word to the views right away, so the page shows its content as soon as
        // it is attached.
        binding.executePendingBindings()

        container.addView(binding.getRoot())


        // The icon reflects the favorite state at the time the page is built: the "result" icon
        // when the word is a favorite, the "passive" icon otherwise.
        var favIc = R.drawable.tr_ic_fav_passive

        if (word.isFavorite) {
            favIc = R.drawable.tr_ic_fav_result
        }

        binding.btnFav.setImageResource(favIc)
        // The meaning's visibility comes from the shared tracker, not from the Word, so every new
        // page follows the last toggle.
        binding.txtMeaning.setVisibility(translateTracker.getLsMeaningVisibility())

        updateTranslateIcon(binding)

        // addFav runs before the flag is flipped, so the callback sees the word's previous
        // favorite state. The Word object is then changed in place, which affects the shared list.
        binding.btnFav.setOnClickListener {
            addFav(word)
            word.isFavorite = !word.isFavorite
            var currentFavIc = R.drawable.tr_ic_fav_passive

            if (word.isFavorite)
                currentFavIc = R.drawable.tr_ic_fav_result

            binding.btnFav.setImageResource(currentFavIc)
        }

        binding.btnSpeak.setOnClickListener {
            Speaker.speak(activity, word.sourceText)
        }

        // Flips the shared visibility, then refreshes the meaning and icon on this page only.
        binding.showTranslate.setOnClickListener {
            translateTracker.toggleLsMeaningVisibility()

            binding.txtMeaning.setVisibility(translateTracker.getLsMeaningVisibility())

            updateTranslateIcon(binding)
        }

        return binding.getRoot()
    }

    /**
     * Shows the active icon only when the tracker reports View.VISIBLE. Any other value, such as
     * INVISIBLE or GONE, gets the passive icon.
     */
    private fun updateTranslateIcon(binding: ItemLsBinding) {
        var translateIc = R.drawable.tr_ic_translate_active_result

        if (translateTracker.getLsMeaningVisibility() != View.VISIBLE) {
            translateIc = R.drawable.tr_ic_translate_passive_result
        }

        binding.showTranslate.setImageResource(translateIc)
    }

    /**
     * Removes the discarded page's view from the container so it does not stay attached.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    /**
     * Identity comparison works because instantiateItem returns the binding root view as the page
     * object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    companion object {

        /**
         * JvmStatic exposes this extension as a static method on the companion. Glide shows
         * tr_sunrise if the load fails.
         */
        @JvmStatic
        fun ImageView.loadImage(url: String?) {
            var options = Glide.with(context)
            options.load(url).error(R.drawable.tr_sunrise)
                .into(this)

        }

    }
}
