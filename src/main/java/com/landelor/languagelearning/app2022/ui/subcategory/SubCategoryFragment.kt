/*
 * Shows the levels of the unit received as navigation arguments and opens the study screen for
 * whichever level is selected when the start button is tapped. A tap is posted to the main looper.
 * The posted openStudy reads the adapter's current selection and builds the action from that level
 * and the unit. It then hands navigation to the activity's menu interstitial as a callback. It
 * also logs an analytics event named after the unit's category.
 */
package com.landelor.languagelearning.app2022.ui.subcategory

import app.question.ui.LevelAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import base.BaseBindingFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.activity.MainActivity
import app.binding.CountryListBinding
import extras.ScreenExtras

class SubCategoryFragment : BaseBindingFragment<CountryListBinding>(R.layout.fragment_subcategory) {

    /**
     * Despite its name, this holds the navigation arguments read lazily through navArgs. Its unit
     * feeds the title, the adapter, the action and the event name.
     */
    private val viewModel: SubCategoryFragmentArgs by navArgs()

    private fun navigateWhenReady(action: SubCategoryFragmentDirections.ActionNavSubcategoryToStudyFragment) {
        // Navigation happens only inside the callback given to showMenuInterstitial. When
        // mainActivity is null, nothing navigates at all, unlike UnitsFragment, which falls back
        // to direct navigation.
        mainActivity?.let { it.showMenuInterstitial({ doNavigate(this, action) }) }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title is reapplied whenever the fragment returns to the
        // foreground.
        binding.mAppBar.titleText.setText(viewModel.unit.title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A hard cast, which throws ClassCastException if the fragment is hosted by any other
        // activity.
        val activity = activity as MainActivity

        val units = viewModel.unit
        val adapter = LevelAdapter(activity, units)
        binding.mRecyclerView.adapter = adapter

        binding.mButton.setOnClickListener{ onStartClicked(adapter, this, it) }

        ScreenExtras.attach(activity, false)
    }
    companion object {

        private fun doNavigate(fragment: SubCategoryFragment, action: SubCategoryFragmentDirections.ActionNavSubcategoryToStudyFragment) {
            fragment.navigate(R.id.nav_subcategory, action)
        }

        private fun onStartClicked(adapter: LevelAdapter, fragment: SubCategoryFragment, view: View) {
            // Defers openStudy to a later main-thread message instead of running it inside the
            // click callback.
            Handler(Looper.getMainLooper()).post { openStudy(adapter, fragment) }
        }

        private fun openStudy(adapter: LevelAdapter, fragment: SubCategoryFragment) {
            val level = adapter.getSelectedLevel()
            val action = SubCategoryFragmentDirections.actionNavSubcategoryToStudyFragment(level, fragment.viewModel.unit)
            fragment.navigateWhenReady(action)
            // Logged whether or not navigation happens, with the level's mode under
            // "clicked_level".
            Firebase.analytics.logEvent(fragment.viewModel.unit.category, bundleOf("clicked_level" to level.mode))
        }
    }

}
