/*
 * Gives ViewPager2 a page count of Integer.MAX_VALUE and builds a new BookFragment for each
 * position from that position and the fixed title and author.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talritra.ui.book.BookFragment

class BookPagerAdapter(
    fragment: Fragment,
    private val title: String,
    private val author: String
) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount() = Integer.MAX_VALUE
    override fun createFragment(position: Int): BookFragment {
      return  BookFragment.newInstance(position, title, author)
    }

}
