/*
 * Returns the string that KeyLookup.decode produces for one fixed numeric key.
 */
package app.permissions

import lookup.KeyLookup

object StringLookup {

    @JvmStatic
    fun getValue() : String {
        return KeyLookup.decode(-3863539130L)
    }
}
