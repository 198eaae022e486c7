/*
 * Creates ViewModels from registered initializers matched by class, passing the given ExtrasMap
 * through.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory {

    private val initializers = initializers

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(modelClass: Class<T>, extras: ExtrasMap): T {
        var viewModel: ViewModel? = null
        // The loop has no break, so every initializer is checked. If two share a class, the one
        // added last wins, and with no match an IllegalArgumentException is thrown.
        for (initializer in initializers) {
            if (initializer.viewModelClass == modelClass) {
                viewModel = initializer.initializer(extras) as? ViewModel
            }
        }
        if (viewModel != null) return viewModel as T
        throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return super.create(modelClass)
    }
}
