/*
 * Screen for choosing a target language from the full Language enum list, with a search box that
 * narrows the list. A tap shows the chosen language's label and stores its index and language code
 * in LanguagePrefs. When the view is created, that stored index restores the label. Filtering only
 * changes what the adapter shows; indices always refer to the unfiltered list.
 */
package com.talritra.ui.language

import app.adapters.ItemListAdapter
import app.adapters.LanguageAdapter
import android.os.Bundle
import android.view.View
import app.binding2.LanguageBinding
import androidx.appcompat.widget.SearchView
import app.language2.Language
import app.prefs.LanguagePrefs
import com.landelor.languagelearning.app2022.R.color as ColorResources
import app.res.FontResources
import com.landelor.languagelearning.app2022.R.layout as Layout
import app.util.ViewExtensions.styleSearchText
import viewmodel.BaseFragment

class LanguageFragment : BaseFragment<LanguageBinding>(Layout.br_fragment_language), ItemListAdapter.OnItemClickListener<Language> {
    /**
     * Lazy, so activity is only dereferenced on first use, after the fragment is attached; it
     * throws if accessed while detached.
     */
    private val viewModel: LanguagePrefs by lazy { LanguagePrefs.from(activity!!) }
    /**
     * Enum declaration order defines the indices saved in preferences.
     */
    private val languages = Language.values().toList()

    /**
     * The adapter position is ignored because it is relative to the possibly filtered list; the
     * index is found by identity in the full list instead.
     */
    override fun onItemClick(item: Language, position: Int) {
        binding.languageLabel.setText(item.stringResId)
        // store the position of the chosen language in the full list
        languages.forEachIndexed { index, language ->
            if (language === item) {
                viewModel.selectedLanguageIndex = index
                viewModel.setTargetLang(language.languageCode)
                return
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LanguageAdapter(this)
        binding.rvLang.adapter = adapter
        // The saved index is looked up in the full list, so an earlier filter does not affect it.
        binding.languageLabel.setText(languages[viewModel.selectedLanguageIndex].stringResId)

        binding.searchView.styleSearchText(
            FontResources.poppins_medium,
            ColorResources.br_gray_light,
            12f
        )

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Returning false leaves the submit action to SearchView's default handling.
        override fun onQueryTextSubmit(query: String?) = false
        // A null or empty query resets to all languages; otherwise the match is a case-insensitive
        // substring test against each language's localized display name, so "ENG" matches
        // "English". Returning true marks the change as handled.
        override fun onQueryTextChange(newSearchWord: String?): Boolean {
            if (newSearchWord.isNullOrEmpty()) {
                adapter.submitItems(languages);
            } else {
                val filteredLang = languages.filter { language ->
                    getString(language.stringResId).contains(newSearchWord, true)
                }
                adapter.submitItems(filteredLang)
            }
            return true
        }
        })
    }
}
