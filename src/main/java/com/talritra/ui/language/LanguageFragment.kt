package com.talritra.ui.language

import app.adapters.ItemListAdapter
import app.adapters.LanguageAdapter
import android.os.Bundle
import android.view.View
import app.binding2.LanguageBinding
import languages.Language
import prefs.LanguagePrefs
import res.ColorResources
import app.res.FontResources
import app.res.Layout
import app.util.ViewExtensions
import viewmodel.BaseFragment

class LanguageFragment : BaseFragment<LanguageBinding>(Layout.br_fragment_language), ItemListAdapter.OnItemClickListener<Language> {
    /**
     * lazy defers activity!! to first use inside a callback; touching it while detached throws.
     */
    private val viewModel: LanguagePrefs by lazy { LanguagePrefs.from(activity!!) }
    private val languages = Language.values().toList()

    /**
     * The adapter position can refer to a filtered list, so the index is looked up in the full
     * list instead; enum constants are singletons, so === finds the match.
     */
    override fun onItemClick(item: Language, position: Int) {
        binding.languageLabel.setText(item.labelRes)
        // store the position of the chosen language in the full list
        languages.forEachIndexed { index, language ->
            if (language === item) {
                viewModel.saveSelectedIndex(index)
                return
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LanguageAdapter(this)
        binding.rvLang.adapter = adapter
        binding.languageLabel.setText(viewModel.selectedLabelRes)

        ViewExtensions.styleSearchText(
            binding.mSearch,
            FontResources.poppins_medium,
            ColorResources.br_gray_light,
            12f
        )

        // Bound to viewLifecycleOwner so it stops when the view is destroyed; a null or empty
        // query restores every language.
        searchModel.searchQuery.observe(viewLifecycleOwner) { newSearchWord ->
            if (newSearchWord.isNullOrEmpty()) {
                adapter.submitItems(languages);
            } else {
                // Matching runs on the localized label, case-insensitively, so results follow the
                // current app language.
                val filteredLang = languages.filter { language ->
                    getString(language.labelRes).contains(newSearchWord, true)
                }
                adapter.submitItems(filteredLang)
            }
        }
    }
}
