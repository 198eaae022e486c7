package com.talritra.ui.book

import app.adapters.BookPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import ui.book.BookFragmentArgs
import ui.book.BookViewModel
import com.talritra.R
import app.binding2.TutorialBinding
import app.pager.ZoomPageTransformer
import androidx.navigation.NavArgsLazy
import utils.isFragmentAlive
import viewmodel.BaseFragment

class BookFragment : BaseFragment<TutorialBinding>(R.layout.br_fragment_books) {

    /**
     * Shared with the activity, so this state outlives the fragment's view and is seen by the
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<BookViewModel>()
    private val args by NavArgsLazy(BookFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Last selected position, kept so the page number stays right while pageText reports -1 or -2.
     */
    private var pageIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again each time the view is recreated.
        vm.setBookKey(args.title, args.author)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vm.history.observe(viewLifecycleOwner) {
            viewModel.loadHistory(it)
        }

        vm.query.observe(viewLifecycleOwner) {
            // Queries that arrive after the fragment is no longer alive are dropped, not posted.
            if (!isFragmentAlive) {
                return@observe
            }
            viewModel.postMessage(it)
        }

        binding.toolbarInclude.btnSearch.setOnClickListener { toggleSearch(it) }

        viewModel.pageText.observe(viewLifecycleOwner) {
            // Swiping is off while the state is -1 or -2.
            binding.viewPager.isUserInputEnabled = (it.first != -1 && it.first != -2)
            binding.viewPager.currentItem = it.first
            // -1 and -2 carry no page of their own, so the last selected page is shown
            val page = if (it.first == -2 || it.first == -1) { pageIndex + 1 } else { it.first + 1 }
            // Shown 1-based: position 0 displays "1".
            binding.txtPageNumber.text = page.toString()
        }

        binding.viewPager.apply {
            adapter = BookPagerAdapter(this@BookFragment, args.title, args.author)
            setPageTransformer(ZoomPageTransformer())

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    viewModel.loadPage(position)
                    vm.updateBookInfo(args.title, args.author, position)
                    // Position 0 has no page before it, so the previous arrow is hidden there.
                    binding.imagePrevious.isVisible = position != 0
                    pageIndex = position
                }
            })
        }

        binding.imageNext.setOnClickListener { nextPage(it) }
        binding.imagePrevious.setOnClickListener { previousPage(it) }

        binding.toolbarInclude.btnEdit.setOnClickListener { openTextEdit(it) }
        binding.toolbarInclude.btnHistory.setOnClickListener { openHistory(it) }
        binding.toolbarInclude.btnLanguage.setOnClickListener { navigateToLanguage(it) }

        viewModel.isScrollTutorialEnabled.observe(viewLifecycleOwner) {
            binding.scrollTutorial.isVisible = it
        }

        // Holds the current tutorial animation across clicks. Both buttons below replace it with
        // their return value.
        var animate = R.raw.br_lottie_swipe

        binding.btnClose.setOnClickListener { animate = onTutorialNextClick(animate, it) }

        // Info always restarts the tutorial at the swipe step.
        binding.btnInfo.setOnClickListener { animate = onTutorialStartClick(it) }
    }

    private fun toggleSearch(view: View) {
        hideKeyboard()
        binding.toolbarInclude.laySearch.isVisible = binding.toolbarInclude.laySearch.isVisible.not()
        binding.toolbarInclude.btnSearch.isVisible = binding.toolbarInclude.btnSearch.isVisible.not()
    }

    private fun nextPage(view: View) {
        val nextPage = binding.viewPager.currentItem + 1
        // Without smooth scrolling, the pager jumps straight to the page.
        binding.viewPager.setCurrentItem(nextPage, false)
    }

    private fun previousPage(view: View) {
        val previousPage = binding.viewPager.currentItem - 1
        binding.viewPager.setCurrentItem(previousPage, false)
    }

    private fun openTextEdit(view: View) {
        // When main is null, the click does nothing.
        main?.runAction { navigateToTextEdit() }
    }

    private fun navigateToTextEdit() {
        navigate(R.id.booksFragment, BookFragmentDirections.createTextEditAction())
    }

    private fun openHistory(view: View) {
        main?.runAction { navigateToHistory() }
    }

    private fun navigateToHistory() {
        navigate(R.id.booksFragment, BookFragmentDirections.createHistoryDialogAction(args.title, args.author))
    }

    private fun navigateToLanguage(view: View) {
        navigate(R.id.booksFragment, BookFragmentDirections.createLanguageAction())
    }

    // Steps through the tutorial and returns the animation now shown; the last step closes it
    private fun onTutorialNextClick(animation: Int, view: View): Int {
        // Swipe at rotation 0 turns to 90 and shows step 3 text. Swipe at 90 turns back and moves
        // on to the translate animation with step 2 text. Any other state closes the tutorial.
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
            // The view model is told too, so the tutorial stays disabled, not just hidden.
            viewModel.disableScrollTutorial()
            binding.scrollTutorial.isVisible = false
            return animation
        }
    }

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
}
