/*
 * Runs one hangman round at a time. A shared Room view model supplies the word list, and a word
 * view model holds the current word and the mistake count. LiveData observers rebuild the letter
 * adapters and the hangman picture whenever those values change. Alphabet taps and hints both go
 * through recordGuess, which updates the adapters and opens the success dialog once the word is
 * covered. A count of 6 disables input and opens the failure dialog, and cancelling a result
 * dialog clears the guesses and loads a new random word.
 */
package com.drataro.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drataro.HangManMainActivity
import com.drataro.model.WordModel
import com.drataro.room.RoomViewModel
import com.landelor.languagelearning.app2022.R.drawable as DrawableIds
import com.landelor.languagelearning.app2022.R.menu as MenuIds
import com.landelor.languagelearning.app2022.R.layout as Resources
import com.landelor.languagelearning.app2022.R.id as ViewIds
import logging.LogLevel as LogLevel2
import logging.LogManager
import utils.Logger
import app.ui.alphabet.AlphabetAdapter
import app.ui.alphabet.WordLettersAdapter
import databinding.FragmentHangmanHomeBinding as FragmentHangmanHomeBinding2
import app.hangman.dialog.MessageDialog
import app.hangman.dialog.ResultDialog
import hangman.dialog.DialogCallback
import model.AlphabetModel
import model.DialogType
import app.ui.alphabet.AlphabetSource
import app.ui.alphabet.ModelListUtils
import app.quiz.WordViewModel
import utils.ActivityUtils
import java.util.Random

class HangmanHomeFragment : Fragment(Resources.fragment_hangman_home) { // Holds the hangman game state and helpers.
    private lateinit var binding: FragmentHangmanHomeBinding2

    private var currentWord: WordModel? = null

    private var wordAdapter: WordLettersAdapter? = null

    private var alphabetAdapter: AlphabetAdapter? = null

    private val viewModel: WordViewModel by viewModels()

    private val room_viewModel: RoomViewModel by activityViewModels()

    private var words: List<WordModel> = emptyList()

    /**
     * Guessed letters in the order they were chosen; recordGuess appends without checking for
     * duplicates, and only onCancel clears the list.
     */
    private val guesses = mutableListOf<AlphabetModel>()

    /**
     * Becomes false once the mistake count reaches 6, so the tap handler built in the word
     * observer ignores further letters.
     */
    private var active: Boolean = true
        private set

    /**
     * Pushes the full guess list to both adapters, with index forwarded to the alphabet adapter
     * (null for hints). Both branches of show_dialog currently end in launchDialog.
     */
    private fun recordGuess(alphabet: AlphabetModel, index: Int?, show_dialog: Boolean = false) {
        guesses.add(alphabet)
        wordAdapter?.setSelectedLetters(ModelListUtils.alphabetsOf(guesses))
        alphabetAdapter?.setClickedAlphabets(guesses, index)
        val word = currentWord?.word
        if (word != null && isWordGuessed(word)) {
            if (show_dialog) {
                showFragmentDialog(DialogType.SUCCESSFUL_DIALOG)
            } else {
                launchDialog(DialogType.SUCCESSFUL_DIALOG)
            }
        }
    }

    /**
     * Maps the mistake count to a drawable: 6 gives hangman6 down to 1 giving hangman1, and 0
     * gives the death-row image. Any other value leaves the picture unchanged. The liveness check
     * matters because this runs from observers and dialog callbacks.
     */
    private fun setHangmanImage(index: Int) {
        if (ActivityUtils.isFragmentAlive(this) && ActivityUtils.isActivityAlive(activity)) {
            val image = mapOf(
                6 to DrawableIds.hangman_hangman6,
                5 to DrawableIds.hangman_hangman5,
                4 to DrawableIds.hangman_hangman4,
                3 to DrawableIds.hangman_hangman3,
                2 to DrawableIds.hangman_hangman2,
                1 to DrawableIds.hangman_hangman1,
                0 to DrawableIds.hangman_img_death_row
            )[index]

            if (image != null) {
                binding.hangmanImage.setImageResource(image)
            }
        }
    }

    /**
     * Every character of the word, lowercased, must appear among the strings from
     * alphabetsOf(guesses). A space or other unguessable character keeps the result false, while
     * an empty word yields true.
     */
    private fun isWordGuessed(word: String): Boolean {
        var word_guessed = true
        for (ch in word) {
            if (ch.toString().lowercase() !in ModelListUtils.alphabetsOf(guesses)) {
                word_guessed = false
            }
        }
        return word_guessed
    }

    private fun showFragmentDialog(type: DialogType) {
        launchDialog(type)
    }

    /**
     * Does nothing when the fragment is detached; the dialog shows an empty word if none is loaded
     * yet.
     */
    private fun launchDialog(type: DialogType) {
        val activity = activity ?: return
        val word = currentWord?.word.orEmpty()

        ResultDialog.show(activity, type, word, object : DialogCallback {
            override fun onConfirm() {
                (this@HangmanHomeFragment.activity as HangManMainActivity?)?.invokeCallback {
                    revealHint()
                }

            }

            // Resets for a new round. setWord fires the word observer, which builds fresh adapters
            // for the new word.
            override fun onCancel() {
                guesses.clear()
                wordAdapter?.setSelectedLetters(ModelListUtils.alphabetsOf(guesses))
                alphabetAdapter?.setClickedAlphabets(guesses, null)

                val index = Random().nextInt(words.size)
                viewModel.setWord(words[index])
                viewModel.resetCount()
                setHangmanImage(0)
            }
        })
    }

    /**
     * Works on what is left of the word after removing every guessed letter. Repeated letters stay
     * in the remainder, so they are more likely to be picked. Example: "apple" with a and p
     * guessed leaves "le", so l or e is revealed. No hint is given once fewer than two characters
     * remain. A hint never increments the mistake count.
     */
    private fun revealHint() {
        val word = currentWord?.word ?: return
        var value = word.lowercase()

        for (guess in guesses) {
            if (value.contains(guess.alphabet.lowercase())) {
                value = value.replace(guess.alphabet.lowercase(), "")
            }
        }

        if (value.length < 2) return

        val pick = value[value.indices.random()]
        // A character with no entry in AlphabetSource ends the hint without a guess.
        val next = AlphabetSource.alphabets
            .firstOrNull { it.alphabet.lowercase() == pick.toString() }
            ?: return

        recordGuess(next, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.home_toolbar, menu)
    }

    /**
     * Hints are routed through the activity's invokeCallback, while statistics opens MessageDialog
     * directly.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.toolbar_hint) {
            (activity as HangManMainActivity).invokeCallback {
                revealHint()
            }
            true
        } else if (item.itemId == ViewIds.toolbar_statistics) {
            activity?.let {
                MessageDialog().show(it.supportFragmentManager, "statistics_tag")
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as HangManMainActivity).setupToolbar()
        // The binding must exist before the observers below run, since they write to it.
        binding = FragmentHangmanHomeBinding2.bind(view).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@HangmanHomeFragment.viewModel
        }

        // Each new list from Room replaces words and immediately starts a random word.
        room_viewModel.words.observe(viewLifecycleOwner) {
            words = it
            viewModel.setWord(words.random())
        }

        // Fresh adapters are created for every word, but guesses is not cleared here.
        viewModel.word.observe(viewLifecycleOwner) {
            val text = "Category: ${it.category}"
            binding.categoryText.text = text
            currentWord = it
            val word = it.word

            if (word != null) {
                val level = LogLevel2.DEBUG
                if (LogManager.level <= level) {
                    Logger.logDebug("curWord:$word", this@HangmanHomeFragment.javaClass.simpleName)
                }

                alphabetAdapter = AlphabetAdapter(view.context,
                    word) { alphabet, index ->
                    // Evaluates the user's selected alphabet.
                    if (active) {
                        // Only a letter missing from the word calls increment. The guess is still
                        // recorded either way.
                        if (word.lowercase()
                                .contains(alphabet.alphabet.lowercase()).not()) {
                            viewModel.increment()
                        }
                        recordGuess(alphabet, index, true)
                    }
                }

                binding.alphabetRecycler.adapter = alphabetAdapter

                wordAdapter = WordLettersAdapter(word)
                binding.wordRecycler.adapter = wordAdapter
            }
        }

        // Observes mistake count and updates the hangman state.
        viewModel.count.observe(viewLifecycleOwner) {
            if (it != null) {
                setHangmanImage(it)
                active = it < 6
                if (it == 6) {
                    showFragmentDialog(DialogType.FAILED_DIALOG)
                }
            }
        }

        // Without this call, onCreateOptionsMenu and the toolbar items are never used.
        setHasOptionsMenu(true)
    }
}
