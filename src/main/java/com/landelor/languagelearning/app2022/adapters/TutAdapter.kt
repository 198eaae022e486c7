/*
 * Feeds tutorial pages to a ViewPager. instantiateItem inflates a page, sets its image and title
 * from the TutPage resource IDs, adds it to the container and returns the root view as the page
 * key. isViewFromObject matches views by identity, and destroyItem removes that same root.
 */
package com.landelor.languagelearning.app2022.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.ItemTutorialBinding

class TutAdapter(private val items: List<TutPage>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_tutorial,
            container,
            false
        ) as ItemTutorialBinding
        binding.imgTut.setImageResource(items[position].img)
        binding.txtTitle.text = context.getString(items[position].title)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the root view returned by instantiateItem.
        container.removeView(obj as LinearLayout)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * All three values are resource IDs; only img and title are read here.
     */
    data class TutPage(val img: Int, val title: Int, val btnText:Int)

}
