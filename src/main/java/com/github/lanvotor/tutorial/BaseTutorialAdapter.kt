/*
 * Page objects must be the page views themselves: isViewFromObject compares by identity, and
 * destroyItem casts the object to View and removes it from the pager.
 */
package com.github.lanvotor.tutorial

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** Pager adapter of a tutorial: one page per TutParams, each a view added to the pager. */
abstract class BaseTutorialAdapter(protected val context: Context, protected val pages: MutableList<DesignParams.TutParams>) : PagerAdapter() {

    enum class TutorialPageType { EVENTS, PROFILE }

    override fun getCount() = pages.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
}
