/*
 * Keeps one nullable static slot: createInstance only builds a registry, which getInstance sees
 * only after setInstance stores it.
 */
package consent

/** Holds the consent session of the intro that is on screen; the intro sets and clears it. */
class ConsentRegistry private constructor() {
    companion object {
        private var instance: ConsentRegistry? = null

        fun getInstance(): ConsentRegistry? = instance
        fun setInstance(registry: ConsentRegistry?) { instance = registry }
        fun createInstance() = ConsentRegistry()
    }
}
