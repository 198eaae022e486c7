/*
 * Shows the user's favorite words in a list that can be searched, with actions to remove a word or
 * hear it spoken. The view model's favorites feed both the adapter and a local full-list copy, and
 * the search field and close button read from that copy. Searching keeps words whose text contains
 * the query, ignoring case. Removing a word goes to the view model, and speaking it goes to the
 * text-to-speech helper.
 */
package com.landelor.languagelearning.app2022.ui.favorite

import app.question.ui.FavoritesAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import app.bindingadapters.TextToSpeechHelper
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.tables.Words
import app.binding.FavBindingBase

class FavoritesFragment :
    BaseBindingFragment<FavBindingBase>(R.layout.fragment_favorites),
    FavoritesAdapter.FavoriteClickListener {
    private val viewModel: FavoritesViewModel by viewModels()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val mAdapter = FavoritesAdapter(this)

        binding.rvFav.adapter = mAdapter

        // Holds the latest full list from the observer, so the search and close actions can
        // rebuild the display without asking the view model again.
        val defaultFavList = arrayListOf<Words>()
        viewModel.favorites.observe(viewLifecycleOwner) {
            mAdapter.setFavorites(it!!)
            defaultFavList.clear()
            defaultFavList.addAll(it)
            // The empty-state layout follows only the full list, not the filtered one, so a search
            // with no matches shows an empty list without this layout.
            binding.layNoItem.setVisibility(if (it.isEmpty()) View.VISIBLE else View.GONE)
        }

        binding.appBar.imageThird.setVisibility(View.VISIBLE)
        binding.appBar.imageThird.setOnClickListener {
            binding.appBar.secondLayout.setVisibility(View.VISIBLE)
            binding.appBar.editText.requestFocus()
        }

        binding.appBar.imageFourth.setOnClickListener {
            binding.appBar.secondLayout.setVisibility(View.GONE)
            // Closing the search bar puts the full list back in the adapter.
            mAdapter.setFavorites(defaultFavList)
        }

        // One list is reused for every keystroke and cleared at the start of each change, so the
        // adapter is always given this same instance.
        val filteredList = arrayListOf<Words>()
        binding.appBar.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    filteredList.clear()
                    if (s.toString().isNotEmpty()) {
                        defaultFavList.forEach {
                            // The match ignores case, so the query "ap" keeps both "Apple" and
                            // "grape", and the contains check stops equal entries from being added
                            // twice.
                            if (it.word.contains(s.toString(), true) && !filteredList.contains(it)) {
                                filteredList.add(it)
                            }
                        }
                        mAdapter.setFavorites(filteredList)
                    } else {
                        mAdapter.setFavorites(defaultFavList)
                    }
                }
            }
        )
    }

    override fun onPrimaryAction(word: Words) {
        // The list on screen changes only when favorites emits again through the observer above,
        // which also refreshes the full-list copy.
        viewModel.removeFromFav(word)
    }

    override fun onSecondaryAction(word: Words) {
        TextToSpeechHelper.speak(getActivity(), word.word, "en")
    }
}
