/*
 * Pairs a ViewModel class with the function that builds it from extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class ViewModelInitializer<T : ViewModel>(
    val viewModelClass: Class<T>,
    val initializer: (extras: ExtrasMap) -> T
)
