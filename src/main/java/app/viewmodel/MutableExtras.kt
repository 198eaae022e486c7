package app.viewmodel

/**
 * An implementation of [ExtrasMap] that allows creating, modifying, and manipulating the
 * contents of [entries].
 *
 */
class MutableExtras(initialExtras: ExtrasMap = ExtrasMap.EmptyExtras) : ExtrasMap() {
    init {
        // Copies the entries, so later sets here do not change initialExtras.
        entries.putAll(initialExtras.entries)
    }

    /**
     * Unchecked cast; a value stored with a mismatched type fails only where it is used.
     */
    override fun <T> get(key: ExtrasKey<T>) = entries[key] as T?

    /**
     * Adds data items to this [ExtrasMap].
     *
     */
    fun <T> set(key: ExtrasKey<T>, value: T) {
        entries[key] = value
    }
}
