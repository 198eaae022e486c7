/*
 * Lists units, and opening one leads to its subcategory screen. That navigation goes through the
 * activity's menu interstitial callback, or runs immediately when no main activity is available.
 * The header title and its visibility follow the view model's status. Any change in countries
 * rebinds the whole list.
 */
package com.landelor.languagelearning.app2022.ui.units

import app.question.ui.UnitsAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Units
import app.binding.MenuListBinding
import app.leveltest.OnBoardingViewModel

class UnitsFragment : BaseBindingFragment<MenuListBinding>(R.layout.fragment_units), UnitsAdapter.UnitClickListener {

    /**
     * Scoped to this fragment, so the view model is not shared with other screens.
     */
    private val viewModel: OnBoardingViewModel by viewModels()

    companion object {

        private fun navigateTo(fragment: UnitsFragment, action: UnitsFragmentDirections.ActionNavUnitsToNavSubcategory) {
            fragment.navigate(R.id.nav_units, action)
        }
    }

    override fun onUnitSelected(units: Units) {
        val action = UnitsFragmentDirections.actionNavUnitsToNavSubcategory(units)
        mainActivity?.let { it.showMenuInterstitial({ navigateTo(this, action) }) }
        // Runs only when mainActivity is null, so exactly one navigation path is taken per
        // selection.
        if (mainActivity == null) navigate(R.id.nav_units, action)
        // The event name is the unit's string form, and no parameters are sent.
        Firebase.analytics.logEvent(units.toString(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UnitsAdapter(this)
        binding.menuList.adapter = adapter
        viewModel.status.observe(viewLifecycleOwner) {
            binding.appBar.titleText.setText(it)
            // The header layout is hidden when status is null or empty.
            binding.appBar.firstLayout.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.countries.observe(viewLifecycleOwner) {
            // The observed value is not passed to the adapter; every row is rebound.
            adapter.notifyDataSetChanged()
        }
    }

}
