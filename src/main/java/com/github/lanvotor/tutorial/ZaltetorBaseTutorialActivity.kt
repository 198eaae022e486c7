/*
 * Template for tutorial activities. onCreate asks the subclass for its binding and page list,
 * wires page changes and the next button, then labels the first page. The pager adapter is
 * attached in onPostCreate unless an EVENTS page is present or the subclass has already set one.
 * Subclasses supply the views, the ad step and back-button handling through the abstract hooks.
 */
package com.github.lanvotor.tutorial

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.github.lanvotor.R

/**
 * Base of a tutorial screen: the pages from buildTutorialParams in a pager, a next button that
 * reads START on the last page and there finishes after runAfterAd, and the back button's
 * visibility handed to updateBackVisibility on each page change.
 */
abstract class ZaltetorBaseTutorialActivity<B : ViewBinding> : AppCompatActivity() {

    enum class TutorialStyle { O }

    /**
     * Both are set in onCreate. getViewBinding or getPages called before then throws, because
     * these fields are lateinit.
     */
    private lateinit var binding: B
    private lateinit var pages: MutableList<DesignParams.TutParams>

    fun getViewBinding(): B = binding

    protected fun getPages(): MutableList<DesignParams.TutParams> = pages

    /** Pages a subclass puts before the default ones; buildTutorialParams adds to this list. */
    protected open fun getCustomPages(): List<DesignParams.TutParams> = ArrayList()

    protected open fun getMainColorRes(): Int = R.color.tutorial_main_color

    protected abstract fun createBinding(): B
    protected abstract fun buildTutorialParams(): MutableList<DesignParams.TutParams>
    protected abstract fun createAdapter(context: Context, pages: MutableList<DesignParams.TutParams>): BaseTutorialAdapter
    protected abstract fun updateBackVisibility(position: Int)
    protected abstract fun runAfterAd(runnable: Runnable)
    protected abstract fun getNextButton(): TextView
    protected abstract fun getPagerView(): ViewPager
    protected abstract fun getBottomBannerView(): View
    protected abstract fun getNativeLargeView(): View
    protected abstract fun getRootView(): View
    protected abstract fun getHeaderView(): View?
    protected abstract fun getAdStyle(): TutorialStyle

    /** The button drawable; a filled one takes the main color. */
    protected fun createButtonBackground(filled: Boolean, drawableRes: Int): Drawable? =
        ContextCompat.getDrawable(this, drawableRes)?.mutate()?.apply {
            // mutate gave this drawable its own state, so the tint does not recolour other uses of
            // the same resource.
            if (filled) setTint(ContextCompat.getColor(this@ZaltetorBaseTutorialActivity, getMainColorRes()))
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is set before buildTutorialParams and the view getters run, so subclasses
        // may read it in them.
        binding = createBinding()
        setContentView(binding.root)
        pages = buildTutorialParams()
        getPagerView().addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        getNextButton().setOnClickListener {
            val pager = getPagerView()
            // Advances one page until the last. For example, with 3 pages, items 0 and 1 advance
            // and item 2 runs the ad step and then finishes.
            if (pager.currentItem < pages.size - 1) pager.currentItem = pager.currentItem + 1
            else runAfterAd { finish() }
        }
        // ViewPager does not call onPageSelected for the initial item, so the first page is
        // labelled by hand.
        showPage(0)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // An EVENTS page waits for its events: the subclass attaches the adapter when they arrive.
        if (getPagerView().adapter == null && pages.none { it.tutorialPageType == BaseTutorialAdapter.TutorialPageType.EVENTS }) {
            getPagerView().adapter = createAdapter(this, pages)
        }
    }

    private fun showPage(position: Int) {
        updateBackVisibility(position)
        // With a single page, position 0 is already the last, so the button starts as START.
        getNextButton().setText(if (position == pages.size - 1) R.string.ocean_start_big else R.string.ocean_continue_big)
    }
}
