/*
 * Pairs an alphabet string with an optional Int source.
 */
package model

data class AlphabetModel(
    val alphabet: String,
    val source: Int?,
)
