/*
 * Holds the fixed 26-letter keyboard list and the helper that turns guessed models into lowercase
 * strings for membership tests.
 */
package app.ui.alphabet

import model.AlphabetModel

/** The letters of the hangman keyboard, a to z. */
object AlphabetSource {
    val alphabets: List<AlphabetModel> = ('a'..'z').map { AlphabetModel(it.toString(), null) }
}

/** Helpers over lists of letter models. */
object ModelListUtils {
    /** The letters of the models, lowercased. */
    fun alphabetsOf(models: List<AlphabetModel>): List<String> = models.map { it.alphabet.lowercase() }
}
