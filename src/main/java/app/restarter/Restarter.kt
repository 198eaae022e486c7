package app.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

/**
 * A helper class that allows to restore [SavedStateRegistry] of the [SavedStateOwner].
 *
 * Component owner can call [performRestore] before [Lifecycle.State.STARTED] to restore data saved
 * during last [saveState] call.
 *
 * Component owner can call [saveState] to write the registry's data into a [Bundle].
 */
class Restarter private constructor(private val owner: SavedStateOwner) {
    private var attached = false
    val savedStateRegistryController: SavedStateRegistry = SavedStateRegistry()

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): Restarter {
            return Restarter(owner)
        }
    }

    /**
     * Must run while the owner lifecycle is still INITIALIZED, so the Recreator observer and the
     * registry are hooked up before any state change. Sets attached so that performRestore
     * attaches only once.
     */
    fun attach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistryController.performAttach(lifecycle)
        attached = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!attached) {
            attach()
        }
        val lifecycle = owner.lifecycle
        // Restoring is allowed only before STARTED. The same Bundle must come back before
        // components read their restored state.
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        savedStateRegistryController.performRestore(savedState)
    }

    fun saveState(outBundle: Bundle) {
        savedStateRegistryController.performSave(outBundle)
    }
}
