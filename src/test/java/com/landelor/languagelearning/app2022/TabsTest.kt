/*
 * Drives the favourites, statistics and settings tabs of MainActivity under Robolectric, and
 * checks the stats sums and per-type quiz verdicts beneath them. Each test starts through start(),
 * which waits until the home menu's first row is bound, and moves between tabs with tab(), which
 * sets the bottom menu's selection and waits for the destination. Stats are written through Repo
 * and read through db(), so each check first waits for the written value to appear. The quiz test
 * replaces the content with a bare RecyclerView. For each question, answer() mounts a new
 * QuizAdapter, acts on its single page and returns the verdict passed to the listener. optionWith
 * and find locate option views by their text.
 */
package com.landelor.languagelearning.app2022

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ChooseRightItemBinding
import app.binding.CreateSentenceBinding
import app.binding.DialogAccountManagementBinding
import app.binding.FavBindingBase
import app.binding.ItemDragDropBinding
import app.binding.ProgressDashboardBinding
import app.binding.SettingsBinding
import app.bindingadapters.AppRepository
import app.bindingadapters.CountryList
import app.question.ui.QuizAdapter
import app.ratedialog.RateDialog
import cn.vinshell.widget.FillBlankTextView
import com.github.mikephil.charting.data.LineData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landelor.languagelearning.app2022.activity.MainActivity
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.HomeMenu
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.QuestionType
import com.landelor.languagelearning.app2022.model.tables.Quiz
import com.landelor.languagelearning.app2022.model.tables.Stats
import com.landelor.languagelearning.app2022.model.tables.Words
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import p6.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The favourites, statistics and settings tabs, each reached through the bottom menu as a new user does, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class TabsTest {

    @Test
    fun favouritesTabListsTheWordsMarkedOnTheStudyCards() {
        val main = start()
        // Mark the first Easy word of Greetings on its study card.
        main.findViewById<RecyclerView>(R.id.rvMenu).findViewHolderForAdapterPosition(HomeMenu.LESSONS.ordinal)!!.itemView.performClick()
        reach(main, R.id.nav_units)
        val units = screen(main).findViewById<RecyclerView>(R.id.rvMenu)
        idleUntil { units.findViewHolderForAdapterPosition(1) != null }
        afterAdGap()
        // The units row at position 1 is opened, then its start button leads to the study cards.
        units.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        reach(main, R.id.nav_subcategory)
        afterAdGap()
        screen(main).findViewById<View>(R.id.btnStart).performClick()
        closeAd()
        reach(main, R.id.studyFragment)
        val cards = screen(main).findViewById<ViewPager2>(R.id.pager)
        val card = { (cards.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil { card() != null }
        card()!!.findViewById<View>(R.id.btnFav).performClick()
        // The flag is read back from the database, so the mark must have been stored, not only
        // drawn.
        idleUntil { db(main) { getWords("Easy", "Greetings").first { it.word == "good morning" }.isFav } }
        // Two back presses, each followed by an idle, leave the study screens before the tab is
        // opened.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); idle() }

        // The tab opens on the units with their counts of favourite words.
        afterAdGap()
        tab(main, R.id.nav_favorite, R.id.nav_fav_category)
        val categories = DataBindingUtil.getBinding<FavBindingBase>(screen(main))!!.rvFav
        idleUntil { categories.findViewHolderForAdapterPosition(1) != null }
        // Ten units are listed. The opened one shows the n_words string formatted with "1".
        assertEquals(10, categories.adapter!!.itemCount)
        assertEquals(main.getString(R.string.n_words, "1"), categories.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.txtFavCount).text.toString())
        categories.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The unit's favourite words: search them, hear one, take it off the list.
        reach(main, R.id.nav_fav_words)
        val favs = DataBindingUtil.getBinding<FavBindingBase>(screen(main))!!
        idleUntil { favs.rvFav.adapter!!.itemCount == 1 }
        // imageThird opens the app bar's search field.
        favs.appBar.imageThird.performClick()
        // "zz" matches no word, so the list empties.
        favs.appBar.editText.setText("zz"); idle()
        assertEquals(0, favs.rvFav.adapter!!.itemCount)
        // "MORN" matches "good morning", so the search ignores case.
        favs.appBar.editText.setText("MORN"); idle()
        assertEquals(1, favs.rvFav.adapter!!.itemCount)
        val row = { favs.rvFav.findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil { row() != null }
        row()!!.findViewById<View>(R.id.btnSpeak).performClick()
        idleUntil { spoken() == "good morning" }
        // Unmarking on this screen removes the row and shows the no-item layout.
        row()!!.findViewById<View>(R.id.btnFav).performClick()
        idleUntil { favs.rvFav.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, favs.layNoItem.visibility)
    }

    @Test
    fun statisticsTabShowsTheStoredStats() {
        val main = start()
        // Three words learned (as the last study card records them): today's count is its weekday's total.
        val learned = db(main) { getBriefStats()!!.run { (weeklyLearnedWordsCount?.get(weekday(currentDateDaily)) ?: 0) + 3 } }
        // Three null entries: the expected rise above is the list's size alone.
        Repo.getInstance(main).updateLearnedWords(listOf<Words?>(null, null, null))
        idleUntil { db(main) { getBriefStats()!!.dailyLearnedWordsCount } == learned }
        tab(main, R.id.nav_statistics, R.id.nav_statistics)
        val stats = db(main) { getBriefStats()!! }
        val shown = DataBindingUtil.getBinding<ProgressDashboardBinding>(screen(main))!!
        // Waits for both the chart data and the label, so the values asserted below are the ones
        // on screen.
        idleUntil { shown.chart.data != null && shown.labelOne.text.toString() == learned.toString() }
        // labelTwo shows a goal of 30.
        assertTrue(shown.labelTwo.text.endsWith("/30"))
        // Minutes come from integer division of the stored milliseconds: 150_000 ms shows as "2".
        assertEquals((stats.dailyStudiedTimes / 60_000).toString(), shown.labelThree.text.toString())
        assertEquals(stats.activeDaysPassed.toString(), shown.titleText.text.toString())
        // The week's line: one point a weekday, Monday first; today's holds the words learned today.
        val week = (shown.chart.data as LineData).getDataSetByIndex(0)
        assertEquals(7, week.entryCount)
        val today = weekday(stats.currentDateDaily)
        // Monday-first position of today's weekday: "WEDNESDAY" gives index 2.
        val index = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY").indexOf(today)
        assertEquals(stats.weeklyLearnedWordsCount!![today]!!.toFloat(), week.getEntryForIndex(index).y)
    }

    @Test
    fun settingsTabRunsItsEntries() {
        val main = start()
        tab(main, R.id.nav_settings, R.id.nav_settings)
        val settings = DataBindingUtil.getBinding<SettingsBinding>(screen(main))!!

        // Sound: the switch shows the stored setting and stores a change.
        // Between the taps the stats query that each write starts has to land, as between a user's taps.
        val settle = { repeat(10) { Thread.sleep(100); idle() } }
        // Starts from the switch matching the stored value. The waits below need sound to begin
        // enabled: the first tap stores false, the second stores true again.
        idleUntil { settings.soundSwitch.isChecked == db(main) { getBriefStats()!!.soundEnabled } }; settle()
        settings.soundSwitch.performClick()
        idleUntil { !db(main) { getBriefStats()!!.soundEnabled } }; settle()
        settings.soundSwitch.performClick()
        idleUntil { db(main) { getBriefStats()!!.soundEnabled } }

        // Support: a mail to the developer.
        settings.footerText.performClick(); idle()
        val support = main.supportFragmentManager.findFragmentByTag("support_dialog") as DialogFragment
        (support.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(Intent.ACTION_SENDTO, shadowOf(main).nextStartedActivity.action)

        // Rate and share.
        settings.noteText.performClick(); idle()
        // first throws if no RateDialog was added; the dialog is dismissed before the next entry
        // is tapped.
        val rate = main.supportFragmentManager.fragments.first { it is RateDialog } as DialogFragment
        assertTrue(rate.dialog!!.isShowing)
        rate.dismissAllowingStateLoss(); idle()
        settings.actionText.performClick(); idle()
        // Sharing goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        // Account management (the user has not paid, ads are on): the notice that leads on to the subscription offer.
        settings.advicesText.performClick(); idle()
        val notice = main.supportFragmentManager.findFragmentByTag("continue_dialog") as DialogFragment
        assertTrue(notice.dialog!!.isShowing)
        // For an unpaid user, the notice shows a continue button.
        assertTrue(DataBindingUtil.getBinding<DialogAccountManagementBinding>(notice.requireView())!!.continueButton.isShown)
    }

    @Test
    fun languageChoiceIsSavedAndReadBack() {
        val main = start()
        val languages = AppRepository.getInstance(main)
        // Both current choices are kept, so the finally block can put them back even when an
        // assertion fails.
        val target = languages.getSelectedCountry()
        val source = languages.getPendingCountry()
        try {
            tab(main, R.id.nav_settings, R.id.nav_settings)
            val settings = DataBindingUtil.getBinding<SettingsBinding>(screen(main))!!
            // Each pick goes through the bottom sheet: es becomes the target language and de the
            // source.
            pickLanguage(main, settings.targetLangLayout, "es")
            pickLanguage(main, settings.sourceLangLayout, "de")
            assertEquals(main.getString(R.string.es_title), settings.targetLangText.text.toString())
            assertEquals(main.getString(R.string.de_title), settings.sourceLangText.text.toString())
            // Read back as lessons and translation read them, and by the screen opened anew.
            assertEquals("es", languages.getSelectedCountry().lng)
            assertEquals("de", AppPreferences.getInstance(main).srcLanguage().value!!.lng)
            afterAdGap()
            tab(main, R.id.nav_home, R.id.nav_home)
            afterAdGap()
            // The selection is set directly, not through tab(), so that closeAd runs between the
            // tap and the wait.
            main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_settings
            closeAd()
            reach(main, R.id.nav_settings)
            val again = DataBindingUtil.getBinding<SettingsBinding>(screen(main))!!
            assertEquals(main.getString(R.string.es_title), again.targetLangText.text.toString())
            assertEquals(main.getString(R.string.de_title), again.sourceLangText.text.toString())
        } finally {
            languages.setSelectedCountry(target)
            languages.setPendingCountry(source)
        }
    }

    @Test
    fun aTabLeftWithBackOpensAgainWhenTapped() {
        val main = start()
        tab(main, R.id.nav_settings, R.id.nav_settings)
        main.onBackPressedDispatcher.onBackPressed()
        // Back from a tab lands on home, and the same tab then opens again.
        reach(main, R.id.nav_home)
        afterAdGap()
        tab(main, R.id.nav_settings, R.id.nav_settings)
    }

    @Test
    fun statisticsSums() {
        val main = start()
        val repo = Repo.getInstance(main)
        val before = db(main) { getBriefStats()!! }
        val weekday = weekday(before.currentDateDaily)

        // Learned words add to today's weekday, whose total is today's count; study time adds to today's minutes.
        val learned = (before.weeklyLearnedWordsCount?.get(weekday) ?: 0) + 2
        repo.updateLearnedWords(listOf<Words?>(null, null))
        idleUntil { db(main) { getBriefStats()!!.dailyLearnedWordsCount } == learned }
        assertEquals(learned, db(main) { getBriefStats()!!.weeklyLearnedWordsCount!![weekday] })
        // 90_000 ms, a minute and a half, is added to today's studied time.
        repo.updateDailyStudiedTimes(90_000)
        idleUntil { db(main) { getBriefStats()!!.dailyStudiedTimes } == before.dailyStudiedTimes + 90_000 }

        // Lessons completed: each completed level counts once.
        val completed = repo.totalTime
        val keep = Observer<Int?> {}
        // observeForever keeps the LiveData active, so its value updates without a lifecycle
        // owner; the observer is removed after the check.
        completed.observeForever(keep)
        idleUntil { completed.value != null }
        val done = completed.value!!
        repo.insertStats(Stats("Airport", "Hard"))
        // Saving the same completed level twice must raise the count by exactly one.
        repeat(2) { repo.saveLevelCompleted("Airport", "Hard") }
        idleUntil { completed.value == done + 1 }
        completed.removeObserver(keep)

        // A new day: the next study start clears today's words and minutes and counts an active day.
        db(main) { insertStats(getBriefStats()!!.apply { currentDateDaily -= 86_400_000 }) }
        repo.insertStats(Stats("Airport", "Hard"))
        idleUntil { db(main) { getBriefStats()!!.dailyLearnedWordsCount } == 0 }
        val after = db(main) { getBriefStats()!! }
        assertEquals(0L, after.dailyStudiedTimes)
        // The new day resets minutes to 0 and adds one active day.
        assertEquals(before.activeDaysPassed + 1, after.activeDaysPassed)
    }

    @Test
    fun quizAnswerRulesPerQuestionType() {
        val main = start()
        // A bare list replaces the screen's content, and answer() sets a new adapter on it for
        // each question.
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main) }
        main.setContentView(list)
        val right = main.getString(R.string.good_job)
        val wrong = main.getString(R.string.wrong)
        // Curried: the text gives the action that answer() later runs on the page.
        val tap = { text: String -> { page: View -> optionWith(page, text).performClick() } }
        // Idles after each tap, so each drop is handled before the next one.
        val taps = { texts: List<String> -> { page: View -> texts.forEach { optionWith(page, it).performClick(); idle() } } }

        // Choosing kinds: the option marked as the answer is right.
        for (type in listOf(QuestionType.CHOOSE_THE_RIGHT, QuestionType.TRUE_FALSE, QuestionType.FILL_IN_THE_BLANKS)) {
            // The option paired with true is the right one. Both options are tapped on separate
            // fresh adapters.
            val q = quiz(type, "'hola' is ___", "hello", "hello" to true, "name" to false)
            assertEquals(right, answer(list, q, tap("hello")))
            assertEquals(wrong, answer(list, q, tap("name")))
        }
        // Drag and drop: the words dropped fill the blanks in order; the verdict comes once all are filled.
        val drag = quiz(QuestionType.DRAG_AND_DROP, "___ is my ___", "this/name", "name" to true, "this" to true, "hello" to false)
        assertEquals(right, answer(list, drag, taps(listOf("this", "name"))))
        assertEquals(wrong, answer(list, drag, taps(listOf("name", "this"))))
        // Filling only one of the two blanks gives no verdict, so the result stays null.
        assertNull(answer(list, drag, tap("this")))
        // No options are passed, yet "hello" and "friend" are found as labels, so the pieces come
        // from the answer.
        val single = quiz(QuestionType.DRAG_AND_DROP_SINGLE, "___ and ___", "hello/friend")
        assertEquals(right, answer(list, single, taps(listOf("hello", "friend"))))
        assertEquals(wrong, answer(list, single, taps(listOf("friend", "hello"))))
        // Image selection: the picked image must be the answer's.
        val image = quiz(QuestionType.IMAGE_SELECTION, "hello", "hello", "name" to false, "cat" to false, "hello" to true, "dog" to false)
        // option3 is the third image, the one paired with true.
        assertEquals(right, answer(list, image) { it.findViewById<View>(R.id.option3).performClick() })
        assertEquals(wrong, answer(list, image) { it.findViewById<View>(R.id.option1).performClick() })
        // Letters and sentences: the pieces put in the answer's order.
        val letters = quiz(QuestionType.MIXED_LETTERS, "olleh", "hello")
        assertEquals(right, answer(list, letters, taps(listOf("h", "e", "l", "l", "o"))))
        assertEquals(wrong, answer(list, letters, taps(listOf("o", "l", "l", "e", "h"))))
        val sentence = quiz(QuestionType.CREATE_SENTENCE, "is my this name", "this is my name")
        assertEquals(right, answer(list, sentence, taps(listOf("this", "is", "my", "name"))))
        assertEquals(wrong, answer(list, sentence, taps(listOf("is", "my", "this", "name"))))
        // Writing: the typed word, in any case; a word as long as the answer but different is wrong.
        val write = quiz(QuestionType.WRITE_IN_THE_BLANKS, "I say ___ to you.", "hello")
        val type = { text: String -> { page: View -> (find(page) { it is FillBlankTextView } as FillBlankTextView).editText.setText(text) } }
        // "Hello" is right despite the capital; "hallo" has the answer's length but is wrong.
        assertEquals(right, answer(list, write, type("Hello")))
        assertEquals(wrong, answer(list, write, type("hallo")))
    }

    /**
     * Builds a quiz whose texts sit under the "en" key, with the type's name in both type fields,
     * unit "Introduction" and level "Easy". Each pair becomes an Options of its text and its
     * is-answer flag.
     */
    private fun quiz(type: QuestionType, question: String, answer: String, vararg options: Pair<String, Boolean>) =
        Quiz(type.name, type.name, null, mapOf("en" to question), mapOf("en" to ""), mapOf("en" to answer), "Introduction", "Easy",
            options.map { Options(mapOf("en" to it.first), it.second) })

    /** Shows [quiz] alone on a new adapter, does [act] on its page and returns the verdict told, if any. */
    private fun answer(list: RecyclerView, quiz: Quiz, act: (View) -> Any?): String? {
        // Stays null unless the listener is called during act and the idles after it.
        var verdict: String? = null
        list.adapter = QuizAdapter(object : QuizAdapter.ResultListener {
            override fun onResult(result: String) { verdict = result }
        }).apply { updateData(listOf(quiz)) }
        // Waits until the single page is bound, then idles so any setup it posts has run before
        // act.
        idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        idle()
        act(list.findViewHolderForAdapterPosition(0)!!.itemView)
        idle()
        return verdict
    }

    /** The first option of [page]'s option list showing [text]: its row when the row takes taps, else its label. */
    private fun optionWith(page: View, text: String): View {
        // The page's binding type decides which list holds the options; any other binding is cast
        // to CreateSentenceBinding.
        val options = when (val binding = DataBindingUtil.getBinding<ViewDataBinding>(page)) {
            is ChooseRightItemBinding -> binding.optionsList
            is ItemDragDropBinding -> binding.rvOptions
            else -> (binding as CreateSentenceBinding).rvOptions
        }
        // Depth-first, the first TextView showing exactly the text; !! fails when there is none.
        val label = find(options) { it is TextView && it.text.toString() == text }!!
        var row: View = label
        // Climbs to the view that sits directly inside the RecyclerView, which is the row's root.
        while (row.parent !is RecyclerView) row = row.parent as View
        // The row is tapped when it has a click listener; otherwise the label is.
        return if (row.hasOnClickListeners()) row else label
    }

    /**
     * Gives the uppercase English weekday, such as "MONDAY", in the default time zone; these are
     * the keys of weeklyLearnedWordsCount.
     */
    private fun weekday(time: Long) = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(time)).uppercase()

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        // Pre-order search: the view itself first, then each child's subtree in order, returning
        // the first match.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }

    /** Opens the language sheet from [entry] and picks [lng]; the sheet closes. */
    private fun pickLanguage(main: MainActivity, entry: View, lng: String) {
        entry.performClick(); idle()
        val sheet = main.supportFragmentManager.findFragmentByTag("language_sheet") as DialogFragment
        val rows = sheet.requireView() as RecyclerView
        // The sheet's row index is the language's position in CountryList, so the sheet lists the
        // countries in that order.
        val index = CountryList.getCountries().indexOfFirst { it.lng == lng }
        // Scrolled first, so the row is bound before it is tapped.
        rows.scrollToPosition(index)
        idleUntil { rows.findViewHolderForAdapterPosition(index) != null }
        rows.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // Waits until the sheet's fragment is gone, which shows the pick closed it.
        idleUntil { main.supportFragmentManager.findFragmentByTag("language_sheet") == null }
    }

    private fun start(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the home menu's first row is bound, which callers need before tapping menu
        // rows.
        idleUntil { main.findViewById<RecyclerView>(R.id.rvMenu)?.findViewHolderForAdapterPosition(0) != null }
        return main
    }

    /** Taps the bottom menu's [item] and waits for [destination]. */
    private fun tab(main: MainActivity, item: Int, destination: Int) {
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = item
        reach(main, destination)
    }

    companion object {
        @JvmField
        @ClassRule
        val lessonsServer = LessonsServerRule()
    }
}
