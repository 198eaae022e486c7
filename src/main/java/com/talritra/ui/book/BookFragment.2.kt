package com.talritra.ui.book

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.talritra.R
import com.talritra.model.HighlightData
import com.talritra.view.BookTextView
import app.binding2.ContentBinding
import extensions.ActivityUtils
import app.util.ClipboardHelper
import ui.book.BookViewModel

class BookFragment : BaseFragment<ContentBinding>(R.layout.br_fragment_page), BookTextView.OnSelectionListener {

    private var tabPosition = 0
    private var title: String? = null
    private var author: String? = null
    private var currentPage = 0

    private val viewModel by activityViewModels<BookViewModel>()

    private var highlights = listOf<HighlightData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabPosition = it.getInt(argTabPositionKey, 0)
            title = it.getString(titleKey, "")
            author = it.getString(authorKey, "")
        }
        // Loads before any view exists; title and author are the stored argument strings, or null
        // when the fragment was built without arguments.
        readerViewModel().loadBook(title, author)
    }

    override fun onStop() {
        super.onStop()
        // Posting an empty message clears any pending highlight search so a stale message is not
        // replayed when the view observes again.
        viewModel.postMessage("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pair carries the page number first and its text second; currentPage must be set here
        // because highlight filtering and saving both read it.
        viewModel.pageText.observe(viewLifecycleOwner) { keyValue ->
            if (ActivityUtils.isFragmentActive(this)) {
                keyValue?.let {
                    currentPage = it.first
                    requireBinding().contentView.setPageText(it.second)
                }
            }
        }

        viewModel.fontSizeLive.observe(viewLifecycleOwner) {
            requireBinding().contentView.setTextSize(it.toFloat())
        }

        viewModel.fontFamilyLive.observe(viewLifecycleOwner) {
            // Non-null font resource id is required; a null value from the live data throws here.
            requireBinding().contentView.typeface = ResourcesCompat.getFont(view.context, it!!)
        }

        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            if (ActivityUtils.isFragmentActive(this)) {
                // Uses the highlights list captured by the history observer, so it reflects only
                // the current page's saved marks.
                requireBinding().contentView.highlightText(message, highlights)
            }
        }

        readerViewModel().history().observe(viewLifecycleOwner) { history ->
            highlights = history?.highlightData?.filter {
                it.pageNumber == currentPage
            } ?: listOf()
            // Underline entries ignore bgColor; every other entry is drawn as a background colour
            // over its selection range.
            highlights.forEach { item ->
                if (item.isUnderLine) {
                    requireBinding().contentView.addUnderline(item.selectionStart, item.selectionEnd)
                } else {
                    requireBinding().contentView.addBackgroundHighlight(item.bgColor, item.selectionStart, item.selectionEnd)
                }
            }
        }

        // The fragment receives selection actions from the text view through
        // onTextSelectionAction.
        requireBinding().contentView.setListener(this)

        requireBinding().contentView.text

    }

    override fun onTextSelectionAction(
        v: View,
        selectedText: String,
        selectionStart: Int,
        selectionEnd: Int,
    ) {
        // Each colour button saves the selection with that colour resource; the view id decides
        // which action runs, and unknown ids do nothing.
        when (v.id) {
            R.id.btnPink -> {
                readerViewModel().saveHighlight(
                    title, author, currentPage, selectedText, R.color.br_highlight_color_pink,
                    selectionStart, selectionEnd
                )
            }

            R.id.btnYellow -> {
                readerViewModel().saveHighlight(
                    title, author, currentPage, selectedText, R.color.br_highlight_color_yellow,
                    selectionStart, selectionEnd
                )
            }

            R.id.btnBlue -> {
                readerViewModel().saveHighlight(
                    title, author, currentPage, selectedText, R.color.br_highlight_color_blue,
                    selectionStart, selectionEnd
                )
            }

            R.id.btnTranslate -> {
                // title and author are asserted non-null, so this throws if the fragment had no
                // arguments.
                navigateFrom(
                    R.id.booksFragment, BookFragmentDirections.actionToTranslate(
                        title!!,
                        author!!,
                        selectedText,
                    )
                )
            }

            R.id.btnCopy -> {
                ClipboardHelper.copyToClipboard(activity, selectedText)
            }

            R.id.btnUnderline -> {
                readerViewModel().saveHighlight(
                    title,
                    author,
                    currentPage,
                    selectedText,
                    -1,
                    selectionStart,
                    selectionEnd
                )
            }

        }
    }

    override fun onTextChanged(text: String) {
    }

    companion object Factory {

        private const val argTabPositionKey = "arg_tab_position"
        private const val titleKey = "title"
        private const val authorKey = "author"

        /**
         * Argument keys match those read in onCreate; tabPosition is stored but only read back
         * into a field.
         */
        fun newInstance(tabPosition: Int, title: String, author: String): BookFragment {
            val fragment = BookFragment()
            val args = Bundle()
            args.putInt(argTabPositionKey, tabPosition)
            args.putString(titleKey, title)
            args.putString(authorKey, author)
            fragment.arguments = args
            return fragment
        }
    }

}
