/*
 * Shows a bottom sheet that lists either saved highlights or translated words, switched by two tab
 * buttons. A click selects one button, then, through the host BookReaderActivity's runAction,
 * recolors the buttons, stores the tab in currentTab and passes it to HistoryViewModel. The
 * history observer reads currentTab to choose which adapter and list to show. Tapping a row asks
 * the view model to delete that item.
 */
package com.talritra.ui.dialog.history

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.adapters.HighlightAdapter
import app.adapters.ItemListAdapter
import app.adapters.TranslatedWordAdapter
import ui.book.BookFragmentArgs
import app.binding2.HistoryDialogBinding
import com.landelor.languagelearning.app2022.R.color as Colors
import com.landelor.languagelearning.app2022.R.style as Styles
import app.res.ViewIds
import app.util.DividerItemDecoration
import com.talritra.BookReaderActivity
import com.talritra.model.HighlightData
import com.talritra.model.History.Companion.filterAndSortHighlights
import com.talritra.model.History.Companion.sortTranslatedWords
import com.talritra.model.TranslatedWord
import com.talritra.ui.dialog.history.HistoryViewModel.Tab
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import utils.ActivityUtils

class HistoryDialog : BottomSheetDialogFragment(), View.OnClickListener {

    private var binding: HistoryDialogBinding? = null

    /**
     * Throws IllegalStateException if called before onCreateView or after onDestroyView, since
     * binding is set only between them.
     */
    private fun getBinding() = checkNotNull(binding)

    /**
     * Declared above the adapters because properties initialize in order, and the adapters take
     * this listener in their constructors.
     */
    private val wordsListener: ItemListAdapter.OnItemClickListener<TranslatedWord> =
        object : ItemListAdapter.OnItemClickListener<TranslatedWord> {
            override fun onItemClick(item: TranslatedWord, position: Int) {
                viewModel.removeWord(item)
            }
        }
    private val highlightsListener: ItemListAdapter.OnItemClickListener<HighlightData> =
        object :
            ItemListAdapter.OnItemClickListener<HighlightData> {
            override fun onItemClick(item: HighlightData, position: Int) {
                viewModel.removeHighlight(item)
            }
        }

    private val wordsAdapter = TranslatedWordAdapter(wordsListener)
    private val highlightsAdapter = HighlightAdapter(highlightsListener)
    private val viewModel: HistoryViewModel by viewModels()

    /**
     * Starts on HIGHLIGHTS to match both the initially selected button and the view model's
     * initial tab.
     */
    private var currentTab = Tab.HIGHLIGHTS
    private val args: BookFragmentArgs by navArgs()

    override fun getTheme(): Int =
        Styles.BrBottomSheetDialogTheme

    override fun onClick(v: View?) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // When v is one of the two buttons, exactly one ends up selected; a null view or another
        // id deselects both, which updateTabColors then treats as WORDS.
        getBinding().btnHighlights.isSelected = v?.id == ViewIds.btnHighlights
        getBinding().btnWords.isSelected = v?.id == ViewIds.btnWords
        val colorUnselected = ContextCompat.getColor(requireActivity(), Colors.br_history_tab_unselected_color)
        val selectedColor = ContextCompat.getColor(requireActivity(), Colors.white)
        (activity as BookReaderActivity).runAction {
            // The cast above throws ClassCastException if any other activity hosts this dialog.
            updateTabColors(selectedColor, colorUnselected)
        }
    }


    private fun updateTabColors(selectedColor: Int, colorUnselected: Int) {
        getBinding().btnHighlights.setTextColor(if (getBinding().btnHighlights.isSelected) selectedColor else colorUnselected)
        getBinding().btnWords.setTextColor(if (getBinding().btnWords.isSelected) selectedColor else colorUnselected)
        // Set before setTab because the history observer reads currentTab to pick an adapter when
        // the new data arrives.
        currentTab = if (getBinding().btnHighlights.isSelected) Tab.HIGHLIGHTS else Tab.WORDS
        viewModel.setTab(currentTab)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the title and author arguments as the key pair the view model uses for every
        // cache call; doing it here means the pair is set before onViewCreated starts observing
        // history.
        viewModel.setLanguages(args.title, args.author)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryDialogBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding because the fragment can outlive its view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().btnHighlights.setOnClickListener(this)
        getBinding().btnWords.setOnClickListener(this)
        // Selects the highlights button directly rather than through onClick, so updateTabColors
        // does not run until the first click.
        getBinding().btnHighlights.isSelected = true
        getBinding().rvHistory.addItemDecoration(DividerItemDecoration(Color.LTGRAY, 1))
        viewModel.history.observe(viewLifecycleOwner) { history ->
            if (history == null) return@observe
            // The adapter is swapped on every emission: after a tap on btnWords, currentTab is
            // WORDS and the sorted translated words replace the highlight rows.
            if (currentTab == Tab.HIGHLIGHTS) {
                getBinding().rvHistory.adapter = highlightsAdapter
                highlightsAdapter.submitList(history.highlightData.filterAndSortHighlights())
            } else {
                getBinding().rvHistory.adapter = wordsAdapter
                wordsAdapter.submitList(history.translatedWords.sortTranslatedWords())
            }
        }
    }
}
