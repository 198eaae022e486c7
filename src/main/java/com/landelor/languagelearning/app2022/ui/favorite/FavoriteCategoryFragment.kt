/*
 * Shows the user's favorite categories in a list and opens a category's favorites screen when one
 * is tapped. The view model's categories feed the adapter through submitList, and the adapter's
 * click callback hands the tapped FavCategory to openCategory.
 */
package com.landelor.languagelearning.app2022.ui.favorite

import adapters.FavoriteCategoryAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.FavCategory
import app.binding.FavBindingBase
import favorites.FavCategoryViewModel

internal class FavoriteCategoryFragment :
    BaseBindingFragment<FavBindingBase>(R.layout.fragment_favorites) {

    private val viewModel by viewModels<FavCategoryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = FavoriteCategoryAdapter {
            openCategory(it)
        }

        // Observing with viewLifecycleOwner stops list updates once the fragment's view is
        // destroyed.
        viewModel.categories.observe(viewLifecycleOwner) { adapter.submitList(it) }
        binding.rvFav.adapter = adapter
    }

    /**
     * Only the name of the category's unit is passed as the navigation argument, not the category
     * itself.
     */
    private fun openCategory(category: FavCategory) = navigate(
        R.id.nav_fav_category,
        FavoriteCategoryFragmentDirections.actionFavoriteCategoryFragmentToNavFavorite(category.unit.name)
    )
}
