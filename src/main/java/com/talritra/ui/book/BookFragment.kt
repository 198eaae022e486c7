/*
 * One fragment class plays two roles: the reader screen that holds a ViewPager2, and each page
 * made by newInstance, told apart by whether the tab-position key is in its arguments. The reader
 * screen observes pageText to move the pager and show the page number, reports page changes to the
 * shared BookViewModel and vm, and runs a step-by-step tutorial. Each page observes the same view
 * model for text, font and search messages, and observes vm.history for saved marks on its page,
 * which it draws on its BookTextView. Selecting text on a page opens a popup whose buttons save a
 * mark through vm.saveProgress, copy the text or open the translation dialog.
 */
package com.talritra.ui.book

import app.adapters.BookPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import ui.book.BookFragmentArgs
import ui.book.BookViewModel
import com.talritra.R
import app.binding2.TutorialBinding
import app.pager.ZoomPageTransformer
import androidx.navigation.NavArgsLazy
import utils.ActivityUtils
import viewmodel.BaseFragment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.talritra.model.HighlightData
import com.talritra.view.BookTextView
import app.binding2.ContentBinding
import app.util.ClipboardHelper
import com.welletia.keyboard.hideKeyboard

class BookFragment : BaseFragment<TutorialBinding>(R.layout.br_fragment_books), BookTextView.SelectionListener {

    /**
     * Shared by the reader screen with its pages, so this state outlives a page's view and is seen
     * by the other pages; a book opened next gets its own.
     */
    private val viewModel by viewModels<BookViewModel>({ if (isPage) requireParentFragment() else this })
    /**
     * Parsed from the navigation arguments on first use and read only on the reader-screen path; a
     * null bundle throws IllegalStateException.
     */
    private val args by NavArgsLazy(BookFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Last position reported by onPageSelected, used plus one as the page number when pageText
     * carries -1 or -2.
     */
    private var pageIndex = 0

    private var tabPosition = 0
    /**
     * Only pages fill title and author, from getString with an empty-string default, so on the
     * reader screen both stay null.
     */
    private var title: String? = null
    private var author: String? = null
    /**
     * First value of the latest pageText a page received; it filters history marks and tags new
     * ones.
     */
    private var currentPage = 0

    /**
     * Marks from vm.history for currentPage, kept so search highlighting from messageEvent can
     * draw them again.
     */
    private var highlights = listOf<HighlightData>()

    /** A page of the pager (made by newInstance) rather than the reader screen that holds the pager. */
    private val isPage get() = arguments?.containsKey(argTabPositionKey) == true

    /**
     * Pages inflate their own layout directly, and the reader screen leaves inflation of its
     * layout to BaseFragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (isPage) inflater.inflate(R.layout.br_fragment_page, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pages read title and author from the bundle written by newInstance and return before
        // args is touched.
        if (isPage) {
            arguments?.let {
                tabPosition = it.getInt(argTabPositionKey, 0)
                title = it.getString(titleKey, "")
                author = it.getString(authorKey, "")
            }
            vm.setBookKey(title, author)
            return
        }
        // On the reader screen, the navigation arguments supply the title and author.
        vm.setBookKey(args.title, args.author)
    }

    override fun onStop() {
        super.onStop()
        if (isPage) viewModel.postMessage("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages stop here, and the rest wires the reader screen's observers, toolbar, pager and
        // tutorial.
        if (isPage) {
            onPageViewCreated(view)
            return
        }

        // Each change of vm.history is passed on to the shared view model's loadHistory.
        vm.history.observe(viewLifecycleOwner) {
            viewModel.loadHistory(it)
        }

        vm.query.observe(viewLifecycleOwner) {
            // Query updates that arrive once the fragment is no longer alive are dropped instead
            // of being posted.
            if (!ActivityUtils.isFragmentAlive(this)) {
                return@observe
            }
            viewModel.postMessage(it)
        }

        binding.toolbarInclude.btnSearch.setOnClickListener { toggleSearch(it) }
        // What is typed marks the word on the page, through the query observed above.
        searchWith(binding.toolbarInclude.searchView)

        viewModel.pageText.observe(viewLifecycleOwner) {
            // Swiping is off while pageText carries -1 or -2, and any other value moves the pager
            // there without animation. Example: first = 4 selects item 4 and shows 5, and first =
            // -2 after item 3 was selected shows 4.
            binding.viewPager.isUserInputEnabled = (it.first != -1 && it.first != -2)
            if (it.first != -1 && it.first != -2) binding.viewPager.setCurrentItem(it.first, false)
            // -1 and -2 carry no page of their own, so the last selected page is shown
            val page = if (it.first == -2 || it.first == -1) { pageIndex + 1 } else { it.first + 1 }
            binding.txtPageNumber.text = page.toString()
        }

        binding.viewPager.apply {
            // The adapter is built from the navigation title and author, so every page it creates
            // is for this book.
            adapter = BookPagerAdapter(this@BookFragment, args.title, args.author)
            setPageTransformer(ZoomPageTransformer())

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Each selection asks the shared view model for that page, passes the position to
                // vm.updateBookInfo, hides the back arrow on item 0 and stores pageIndex for the
                // page-number fallback above.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.loadPage(position)
                    vm.updateBookInfo(args.title, args.author, position)
                    binding.imagePrevious.isVisible = position != 0
                    pageIndex = position
                }
            })
        }

        binding.imageNext.setOnClickListener { nextPage(it) }
        binding.imagePrevious.setOnClickListener { previousPage(it) }

        binding.toolbarInclude.btnBookSettings.setOnClickListener { openTextEdit(it) }
        binding.toolbarInclude.btnHighlights.setOnClickListener { openHistory(it) }
        binding.toolbarInclude.btnLanguage.setOnClickListener { navigateToLanguage(it) }

        viewModel.scrollTutorialEnabled.observe(viewLifecycleOwner) {
            binding.scrollTutorial.isVisible = it
        }

        // Holds the current tutorial animation; both click lambdas capture it, so each click sees
        // what the previous one left.
        var animate = R.raw.br_lottie_swipe

        binding.btnClose.setOnClickListener { animate = onTutorialNextClick(animate, it) }

        binding.btnInfo.setOnClickListener { animate = onTutorialStartClick(it) }
    }

    private fun toggleSearch(view: View) {
        hideKeyboard(activity)
        binding.toolbarInclude.laySearch.isVisible = binding.toolbarInclude.laySearch.isVisible.not()
        binding.toolbarInclude.btnSearch.isVisible = binding.toolbarInclude.btnSearch.isVisible.not()
    }

    private fun nextPage(view: View) {
        // There is no bounds check here, because ViewPager2 clamps the index to its item range.
        val nextPage = binding.viewPager.currentItem + 1
        binding.viewPager.setCurrentItem(nextPage, false)
    }

    private fun previousPage(view: View) {
        val previousPage = binding.viewPager.currentItem - 1
        binding.viewPager.setCurrentItem(previousPage, false)
    }

    private fun openTextEdit(view: View) {
        getReaderActivity()?.runAction { navigateToTextEdit() }
    }

    private fun navigateToTextEdit() {
        navigateTo(R.id.booksFragment, BookFragmentDirections.createTextEditAction())
    }

    private fun openHistory(view: View) {
        getReaderActivity()?.runAction { navigateToHistory() }
    }

    private fun navigateToHistory() {
        navigateTo(R.id.booksFragment, BookFragmentDirections.createHistoryDialogAction(args.title, args.author))
    }

    private fun navigateToLanguage(view: View) {
        navigateTo(R.id.booksFragment, BookFragmentDirections.createLanguageAction())
    }

    // Steps through the tutorial and returns the animation now shown; the last step closes it
    private fun onTutorialNextClick(animation: Int, view: View): Int {
        // Trace after Info: swipe at 0 degrees, then the first close click turns it to 90 and
        // keeps swipe. The second click turns it back to 0 and switches to the translate
        // animation. The third click lands in the else branch and closes the tutorial.
        if (binding.lottieAnim.rotation == 0f && animation == R.raw.br_lottie_swipe) {
            binding.lottieAnim.animate().rotation(90f).start()
            playTutorialAnimation(animation, R.string.br_tut_3_text)
            return animation
        } else if (binding.lottieAnim.rotation == 90f && animation == R.raw.br_lottie_swipe) {
            val nextAnimation = R.raw.br_lottie_translate_tutor
            binding.lottieAnim.animate().rotation(0f).start()
            playTutorialAnimation(nextAnimation, R.string.br_tut_2_text)
            return nextAnimation
        } else {
            // Hides the overlay directly and also calls disableScrollTutorial; animate keeps its
            // last value until Info resets it.
            viewModel.disableScrollTutorial()
            binding.scrollTutorial.isVisible = false
            return animation
        }
    }

    /**
     * Always restarts from the swipe animation with the first text, whatever step the last run
     * ended on.
     */
    private fun onTutorialStartClick(view: View): Int {
        binding.scrollTutorial.isVisible = true
        val animation = R.raw.br_lottie_swipe
        playTutorialAnimation(animation, R.string.br_tut_1_text)
        return animation
    }

    private fun playTutorialAnimation(animation: Int, text: Int) {
        this.binding.lottieAnim.setAnimation(animation)
        this.binding.lottieAnim.playAnimation()
        this.binding.txtDesc.setText(text)
    }

    private fun onPageViewCreated(view: View) {
        // Every page observes the same shared pageText, so each live page shows the text loaded
        // last and takes its first value as currentPage.
        viewModel.pageText.observe(viewLifecycleOwner) { keyValue ->
            if (ActivityUtils.isFragmentAlive(this)) {
                keyValue?.let {
                    currentPage = it.first
                    requireBinding().contentView.loadHtml(it.second)
                }
            }
        }

        viewModel.fontSizeLive.observe(viewLifecycleOwner) {
            requireBinding().contentView.setTextSize(it.toFloat())
        }

        viewModel.fontFamilyLive.observe(viewLifecycleOwner) {
            // A null font resource id from fontFamilyLive throws here.
            requireBinding().contentView.typeface = ResourcesCompat.getFont(view.context, it!!)
        }

        // Search text is highlighted together with this page's saved marks held in highlights.
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            if (ActivityUtils.isFragmentAlive(this)) {
                requireBinding().contentView.highlightText(message, highlights)
            }
        }

        vm.history.observe(viewLifecycleOwner) { history ->
            highlights = history?.highlightData?.filter {
                it.pageNumber == currentPage
            } ?: listOf()
            highlights.forEach { item ->
                if (item.isUnderLine) {
                    requireBinding().contentView.underline(item.selectionStart, item.selectionEnd)
                } else {
                    requireBinding().contentView.highlightBackground(item.bgColor, item.selectionStart, item.selectionEnd)
                }
            }
        }

        // Routes the selection popup's button clicks to onPopupItemClicked.
        requireBinding().contentView.setListener(this)

        requireBinding().contentView.text

    }

    override fun onPopupItemClicked(
        v: View,
        selectedText: String,
        selectionStart: Int,
        selectionEnd: Int,
    ) {
        // Colour buttons save the selection with a colour resource id, and underline passes -1 in
        // that slot.
        when (v.id) {
            R.id.btnPink -> {
                vm.saveProgress(
                    title, author, currentPage, selectedText, R.color.br_highlight_color_pink,
                    selectionStart, selectionEnd
                )
            }

            R.id.btnYellow -> {
                vm.saveProgress(
                    title, author, currentPage, selectedText, R.color.br_highlight_color_yellow,
                    selectionStart, selectionEnd
                )
            }

            R.id.btnBlue -> {
                vm.saveProgress(
                    title, author, currentPage, selectedText, R.color.br_highlight_color_blue,
                    selectionStart, selectionEnd
                )
            }

            R.id.btnTranslate -> {
                // This listener is set only in onPageViewCreated, where title and author come from
                // getString with a default, so the !! operators do not throw.
                navigateTo(
                    R.id.booksFragment, BookFragmentDirections.createTranslationDialogAction(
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
                vm.saveProgress(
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

    override fun onTextSelected(text: String) {
    }

    /**
     * Finds the data binding already attached to the view; requireView throws once the view is
     * gone, and !! throws if no binding is attached.
     */
    private fun requireBinding() = DataBindingUtil.getBinding<ContentBinding>(requireView())!!

    companion object Factory {

        private const val argTabPositionKey = "arg_tab_position"
        private const val titleKey = "title"
        private const val authorKey = "author"

        /**
         * The tab-position key written here is what isPage checks, so only fragments built this
         * way act as pages; onCreate reads the title and author keys back.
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
