/*
 * Stores a SavedStateOwner on a view under the saved-state registry owner tag.
 */
package app.restarter

import android.view.View
import androidx.savedstate.R

fun View.setViewTreeSavedStateRegistryOwner(onBackPressedDispatcherOwner: SavedStateOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, onBackPressedDispatcherOwner)
}
