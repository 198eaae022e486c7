package app.navigation

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the back stack of a navigator and the entries whose transitions are in progress.
 */
abstract class NavigatorState {
    
    /**
     * Plain field with no lock; written only through setAnimating and read through isAnimating.
     */
    private var _isAnimating = false
    /**
     * Fair lock, so threads waiting to write the back stack get it in arrival order.
     */
    private val lock = ReentrantLock(true)
    
    private val _backStack = MutableStateFlow<List<NavBackStackEntry>>(listOf())
    private val _transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(setOf())
    
    val backStack = _backStack.asStateFlow()
    val transitionsInProgress = _transitionsInProgress.asStateFlow()
    val isAnimating: Boolean get() = _isAnimating
    
    abstract fun createBackStackEntry(
        destination: NavDestination, arguments: Bundle?
    ): NavBackStackEntry

    
    /**
     * Removes a transition in progress for an entry
     */
    open fun removeTransitionInProgress(entry: NavBackStackEntry) {
        _transitionsInProgress.value = _transitionsInProgress.value - entry
    }

    /**
     * Replaces the last back stack entry with the same id as this
     * NavBackStackEntry with this entry.
     */
    @CallSuper
    open fun replaceBackStackEntry(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            val newBackStack = _backStack.value.toMutableList()
            // indexOfLast gives -1 when no entry has this id, and the assignment below then throws
            // IndexOutOfBoundsException, so a matching entry must already be on the stack.
            val index = newBackStack.indexOfLast { it.id == backStackEntry.id }
            newBackStack[index] = backStackEntry
            _backStack.value = newBackStack
        }
    }

    /**
     * Marks the last entry with the same id and this entry as transitions
     * in progress, then replaces that entry with this one.
     */
    @CallSuper
    open fun replaceBackStackEntryWithTransition(backStackEntry: NavBackStackEntry) {
        // Throws NoSuchElementException when no entry has this id. The old entry is read before
        // the replace so both it and the new one get marked.
        val destination = _backStack.value.last { it.id == backStackEntry.id }
        _transitionsInProgress.value = _transitionsInProgress.value.plus(destination).plus(backStackEntry)
        replaceBackStackEntry(backStackEntry)
    }

    /**
     * Removes this entry and all NavBackStackEntries after it
     */
    open fun popBackStackTo(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        lock.withLock {
            val newBackStack: MutableList<NavBackStackEntry> = mutableListOf()
            for (entry in _backStack.value) {
                // Stops at the first equal entry, so it and everything after it are left out. When
                // no entry is equal, the whole stack is kept.
                if (entry == popUpTo) break
                newBackStack.add(entry)
            }
            _backStack.value = newBackStack
        }
    }

    /**
     * Marks popUpTo and the entry below it as transitions in progress, then pops popUpTo
     */
    open fun popWithTransition(popUpTo: NavBackStackEntry, saveState: Boolean) {
        // popUpTo is still transitioning but already off the stack, meaning it was popped before,
        // so a repeat call does nothing.
        if (
            _transitionsInProgress.value.any { it === popUpTo } &&
            _backStack.value.none { it === popUpTo }
        ) {
            return
        }
        _transitionsInProgress.value = _transitionsInProgress.value + popUpTo
        
        val list = _backStack.value
        val popUpToIndex = list.lastIndexOf(popUpTo)

        // Nearest entry below popUpTo. With stack [A, B, C], popping C gives index 2 and
        // predecessor B. If popUpTo is not on the stack the index is -1 and nothing matches.
        val predecessorEntry = list.findLast { it != popUpTo && list.lastIndexOf(it) < popUpToIndex }
        predecessorEntry?.let { pe ->
            _transitionsInProgress.value = _transitionsInProgress.value + pe
        }

        // saveState is passed on as the inclusive argument.
        popBackStackTo(popUpTo, saveState)
    }
    
    
    /**
     * Adds a transition in progress for an entry
     */
    @CallSuper
    open fun addTransitionInProgress(entry: NavBackStackEntry) {
        _transitionsInProgress.value = _transitionsInProgress.value + entry
    }
    
    /**
     * Adds this NavBackStackEntry to the back stack.
     */
    open fun addToBackStack(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            _backStack.value = _backStack.value + backStackEntry
        }
    }
    
    /**
     * Marks the current top entry and this entry as transitions in progress,
     * then adds this entry to the back stack.
     */
    open fun navigate(backStackEntry: NavBackStackEntry) {
        // Entry is already on the stack and transitioning, so a repeated call adds no duplicate.
        if (
            _transitionsInProgress.value.any { it === backStackEntry } &&
            _backStack.value.any { it === backStackEntry }) {
            return
        }
        // Read before the add so this is the outgoing top entry, not the new one.
        val currentEntry = _backStack.value.lastOrNull()
        
        currentEntry?.let {
            _transitionsInProgress.value = _transitionsInProgress.value + currentEntry
        }
        _transitionsInProgress.value = _transitionsInProgress.value + backStackEntry
        addToBackStack(backStackEntry)
    }
    
    fun setAnimating(animating: Boolean) {
        _isAnimating = animating
    }
    
}
