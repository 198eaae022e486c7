/*
 * Plays one Robolectric session of the hangman game opened from the home menu: a won round, a hint
 * on the next word, a lost round with its answer dialog, and then the statistics dialog. The test
 * reads the word and the mistake count from the game's WordViewModel through the home fragment. It
 * taps cells of the alphabet list by position and checks the word list and the dialogs after each
 * step. Every tap and dialog click is followed by a second of main-looper time so that LiveData
 * updates and dialog transactions settle before the next assertion. The steps must run in this
 * order, because the hint and the loss both use the word dealt after the win.
 */
package com.landelor.languagelearning.app2022

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.hangman.dialog.AnswerDialog
import app.hangman.dialog.MessageDialog
import app.hangman.dialog.ResultDialog
import app.quiz.WordViewModel
import com.drataro.HangManMainActivity
import com.drataro.ui.HangmanHomeFragment
import com.landelor.languagelearning.app2022.model.HomeMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A user opens HANGMAN from the home menu, wins a round, loses one (six mistakes), takes a hint and reads the statistics. */
@RunWith(RobolectricTestRunner::class)
class HangmanTest {

    @Test
    fun aRoundIsWonThenLostAndCounted() {
        val game = startedFromHome(HomeMenu.HANGMAN, HangManMainActivity::class.java)

        // Win: every letter of the word, no mistake.
        val word = word(game)
        // Each distinct letter is tapped once. tap finds a letter's cell by its offset from 'a',
        // so the word is taken to be lowercase a to z.
        word.toSet().forEach { tap(game, it) }
        // A round won without a wrong letter leaves the mistake count at zero.
        assertEquals(0, state(game).count.value)
        // Each cell shows one letter as a string, so the word "cat" must show ["c", "a", "t"].
        assertEquals(word.toList().map { it.toString() }, shownLetters(game))
        assertEquals("Congratulations!", dialogText(game, ResultDialog::class.java, R.id.title_text))
        // The result dialog's action deals the next word, which is read just below.
        click(game, ResultDialog::class.java, R.id.action_text)

        // Hint: one more letter of the new word shows and no mistake is counted.
        val second = word(game)
        // A new round starts with every cell hidden as an underscore.
        assertTrue(shownLetters(game).all { it == "_" })
        shadowOf(game).clickMenuItem(R.id.toolbar_hint)
        idle()
        // Distinct revealed letters are counted, so a hint letter that occurs twice fills two
        // cells but counts once.
        assertEquals(1, shownLetters(game).filter { it != "_" }.toSet().size)
        assertEquals(0, state(game).count.value)

        // Lose: six letters outside the word hang the man; a seventh tap is ignored.
        val wrong = ('a'..'z').filter { it !in second }.take(7)
        wrong.forEach { tap(game, it) }
        assertEquals(6, state(game).count.value)
        assertEquals("Mistakes: 6/6", screen(game).findViewById<TextView>(R.id.mistakes_text).text.toString())
        assertEquals("You hanged the man!", dialogText(game, ResultDialog::class.java, R.id.title_text))
        // second_text leads to the answer dialog, which shows the word in upper case.
        click(game, ResultDialog::class.java, R.id.second_text)
        assertEquals(second.uppercase(), dialogText(game, AnswerDialog::class.java, R.id.answer_text))
        click(game, AnswerDialog::class.java, R.id.ok_text)
        // Closing the answer dialog starts a new round, so the count is back at zero.
        assertEquals(0, state(game).count.value)

        // Statistics: one round won, one lost.
        shadowOf(game).clickMenuItem(R.id.toolbar_statistics)
        idle()
        // Two rounds were finished, and the hint round is the one that was lost, not a third game.
        assertEquals("Played: 2", dialogText(game, MessageDialog::class.java, R.id.played_text))
        assertEquals("Won: 1", dialogText(game, MessageDialog::class.java, R.id.won_text))
        assertEquals("Lost: 1", dialogText(game, MessageDialog::class.java, R.id.lost_text))
    }

    /**
     * The home fragment is the nav host's primary navigation fragment. The cast fails if any other
     * destination is showing.
     */
    private fun fragment(game: FragmentActivity): HangmanHomeFragment =
        game.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_hangman)!!
            .childFragmentManager.primaryNavigationFragment as HangmanHomeFragment

    private fun screen(game: FragmentActivity): View = fragment(game).requireView()

    /**
     * Scoped to the home fragment as owner, so the word and count read here belong to the
     * fragment's own ViewModel.
     */
    private fun state(game: FragmentActivity) = ViewModelProvider(fragment(game))[WordViewModel::class.java]

    private fun word(game: FragmentActivity): String = state(game).word.value!!.word

    private fun tap(game: FragmentActivity, letter: Char) {
        // The position is the letter minus 'a', so 'c' is position 2. The view holder must already
        // be laid out, or the !! throws.
        screen(game).findViewById<RecyclerView>(R.id.alphabet_recycler)
            .findViewHolderForAdapterPosition(letter - 'a')!!.itemView.performClick()
        idle()
    }

    private fun shownLetters(game: FragmentActivity): List<String> {
        val letters = screen(game).findViewById<RecyclerView>(R.id.word_recycler)
        // Reads every cell of the word list, which only works if all cells are laid out at the
        // same time.
        return (0 until letters.adapter!!.itemCount).map {
            (letters.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        }
    }

    /**
     * single fails if no dialog of that type is added, or if more than one is.
     */
    private fun <T : DialogFragment> dialog(game: FragmentActivity, type: Class<T>): View =
        game.supportFragmentManager.fragments.filterIsInstance(type).single { it.isAdded }.requireView()

    private fun dialogText(game: FragmentActivity, type: Class<out DialogFragment>, id: Int) =
        dialog(game, type).findViewById<TextView>(id).text.toString()

    private fun click(game: FragmentActivity, type: Class<out DialogFragment>, id: Int) {
        dialog(game, type).findViewById<View>(id).performClick()
        idle()
    }

    /**
     * One second of main-looper time for each step's posted and delayed work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
