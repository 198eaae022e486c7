package app.viewmodel

@Suppress("UNCHECKED_CAST")
abstract class ExtrasMap{

    /**
     * Key identifying [ExtrasMap] entry.
     */
    interface ExtrasKey<T>

    /**
     * An empty implementation of [ExtrasMap] which doesn't contain any values.
     */
     object EmptyExtras : ExtrasMap() {
        /**
         * Always returns null, even if something is put into this object's entries.
         */
        override fun <T> get(key: ExtrasKey<T>): T? = null
    }

    /**
     * Backing store; entries below exposes this same map, so writes through entries land here.
     */
    private val _entries = mutableMapOf<ExtrasKey<*>, Any?>()

    /**
     * All the entries in this [ExtrasMap].
     *
     */
    val entries: MutableMap<ExtrasKey<*>, Any?> = _entries

    /**
     * Returns the value associated with the given [key] or `null`
     * @return Value for given [key]
     */
    abstract operator fun <T> get(key: ExtrasKey<T>): T?
}
