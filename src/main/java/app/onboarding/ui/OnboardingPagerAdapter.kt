/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager2, one page per list entry, with
 * createFragment returning the instance at that position.
 */
package app.onboarding.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingPagerAdapter(
    fa: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fa.supportFragmentManager, fa.lifecycle) {
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int) = fragments[position]
}
