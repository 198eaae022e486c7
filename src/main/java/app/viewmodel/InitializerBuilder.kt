/*
 * Collects ViewModel initializers in the order they are added and packs them into an
 * InitializerFactory. build copies the list, so later additions don't change a factory that was
 * already built.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {

    private val initializers = ArrayList<ViewModelInitializer<*>>()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (ExtrasMap) -> T
    ) {
        val init = ViewModelInitializer(clazz.java, initializer)
        initializers.add(init)
    }

    fun build(): ViewModelProvider.Factory {
        return InitializerFactory(*initializers.toTypedArray())
    }

}
