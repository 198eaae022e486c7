/*
 * Gets the NavController from the fragment manager rather than from a view. The cast throws when
 * no NavHostFragment is registered under that id.
 */
package navhost

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the NavHostFragment with this id (works before the view tree is attached). */
object NavControllerFinder {
    @JvmStatic
    fun find(activity: FragmentActivity, navHostId: Int): NavController =
        (activity.supportFragmentManager.findFragmentById(navHostId) as NavHostFragment).navController
}
