/*
 * Builds a NavDirections for the favourites action whose bundle holds the unit name under
 * "unitName". A null name is stored as a null entry, and each call gets its own object and bundle.
 */
package com.landelor.languagelearning.app2022.ui.favorite

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.landelor.languagelearning.app2022.R

/** From the favourite units to the favourites of one unit, named by its Units constant. */
object FavoriteCategoryFragmentDirections {
    @JvmStatic
    fun actionFavoriteCategoryFragmentToNavFavorite(unitName: String?): NavDirections = object : NavDirections {
        override val actionId = R.id.action_favoriteCategoryFragment_to_nav_favorite
        override val arguments = bundleOf("unitName" to unitName)
    }
}
