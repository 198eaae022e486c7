package app.restarter

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

/**
 * A [LifecycleOwner] that provides a [SavedStateRegistry].
 */
interface SavedStateOwner : LifecycleOwner {
    /**
     * Returns [SavedStateRegistry] for managing saved state.
     */
    val savedStateRegistry: SavedStateRegistry
}
