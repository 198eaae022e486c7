/*
 * Runs the main activity under Robolectric, with LessonsServerRule applied once around the class.
 * The first test walks the lessons path from the home menu through units, levels, study cards and
 * the quiz to the brief. It checks the counts on each screen and the stored stats before and
 * after. The second test builds QuizAdapter holders directly from made-up quizzes. It checks that
 * a recycled holder shows only its new quiz and that each line of a drag-and-drop question fills
 * its own blank.
 */
package com.landelor.languagelearning.app2022

import android.view.View
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.landelor.languagelearning.app2022.activity.MainActivity
import app.binding.FillBlankItemBinding
import app.binding.ItemDragDropBinding
import app.binding.ItemImageSelectionBinding
import app.binding.WriteBlanksItemBinding
import app.bindingadapters.AppRepository
import app.question.ui.FillBlanksAdapter
import app.question.ui.QuizAdapter
import com.landelor.languagelearning.app2022.model.HomeMenu
import com.landelor.languagelearning.app2022.model.Options
import com.landelor.languagelearning.app2022.model.QuestionType
import com.landelor.languagelearning.app2022.model.tables.Quiz
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A new user opens LESSONS, picks a unit and a level, studies its cards, answers its quiz, sees the brief and the stats change. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LessonsTest {

    @Test
    fun aLevelIsStudiedThenQuizzedThenSummedUp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Stats read before anything runs, the base for the later comparisons.
        val before = db(main) { getBriefStats()!! }
        idleUntil { main.findViewById<RecyclerView>(R.id.rvMenu)?.findViewHolderForAdapterPosition(0) != null }
        // The LESSONS row is taken at the enum's ordinal, so the menu rows follow HomeMenu's
        // order.
        main.findViewById<RecyclerView>(R.id.rvMenu).findViewHolderForAdapterPosition(HomeMenu.LESSONS.ordinal)!!.itemView.performClick()

        reach(main, R.id.nav_units)
        val units = screen(main).findViewById<RecyclerView>(R.id.rvMenu)
        // Ten units, and the first opens three levels.
        assertEquals(10, units.adapter!!.itemCount)
        idleUntil { units.findViewHolderForAdapterPosition(0) != null }
        afterAdGap()
        units.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        reach(main, R.id.nav_subcategory)
        val levels = screen(main).findViewById<RecyclerView>(R.id.rvLevel)
        assertEquals(3, levels.adapter!!.itemCount)
        afterAdGap()
        // The start goes through an ad: closeAd comes before the study screen is reached.
        screen(main).findViewById<View>(R.id.btnStart).performClick()
        closeAd()

        // Study: the Easy words of Introduction come from the stand-in server.
        reach(main, R.id.studyFragment)
        val cards = screen(main).findViewById<ViewPager2>(R.id.pager)
        idleUntil { (cards.adapter?.itemCount ?: 0) > 0 }
        // Three cards, the same three words the brief lists later.
        assertEquals(3, cards.adapter!!.itemCount)
        // A card: hear its word, then mark it a favourite (kept in the words table).
        val card = { (cards.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        idleUntil { card() != null }
        card()!!.findViewById<View>(R.id.btnSpeak).performClick()
        idleUntil { spoken() == "hello" }
        // The flag is compared with its value before the tap, so the test holds whichever way it
        // was stored.
        val wasFav = db(main) { getWords("Easy", "Introduction").first { it.word == "hello" }.isFav }
        card()!!.findViewById<View>(R.id.btnFav).performClick()
        idleUntil { db(main) { getWords("Easy", "Introduction").first { it.word == "hello" }.isFav } != wasFav }
        val quizButton = screen(main).findViewById<View>(R.id.btnGetQuiz)
        // The button stays disabled until the last card: two next taps go from card 1 to card 3.
        assertTrue(!quizButton.isEnabled)
        repeat(2) { screen(main).findViewById<View>(R.id.btnNext).performClick(); idle() }
        // The last card marks the level studied, which enables the quiz.
        idleUntil { quizButton.isEnabled }
        quizButton.performClick()

        reach(main, R.id.quizFragment)
        val questions = screen(main).findViewById<ViewPager2>(R.id.pager)
        idleUntil { (questions.adapter?.itemCount ?: 0) > 0 }
        assertEquals(9, questions.adapter!!.itemCount)
        // The first question: its right option is told right.
        val page = { (questions.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(questions.currentItem)?.itemView }
        idleUntil { page()?.findViewById<RecyclerView>(R.id.rvOptions)?.findViewHolderForAdapterPosition(0) != null }
        page()!!.findViewById<RecyclerView>(R.id.rvOptions).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.cbAnswer).performClick()
        idle()
        // good_job means option 0 is the right one in this quiz.
        assertEquals(main.getString(R.string.good_job), screen(main).findViewById<TextView>(R.id.textResult).text.toString())
        // Eight skips reach the last of the nine questions; the skip after the ad gap ends the
        // quiz.
        repeat(8) { screen(main).findViewById<View>(R.id.btnSkip).performClick(); idle() }
        afterAdGap()
        screen(main).findViewById<View>(R.id.btnSkip).performClick()

        reach(main, R.id.briefFragment)
        val words = screen(main).findViewById<RecyclerView>(R.id.rvWords)
        idleUntil { (words.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, words.adapter!!.itemCount)
        // The stats: the level is completed, its three words count for today, the time is summed.
        idleUntil { db(main) { getBriefStats("Introduction", "Easy")?.isLevelCompleted == true } }
        idleUntil { db(main) { getBriefStats()!!.dailyStudiedTimes } > before.dailyStudiedTimes }
        // Weekly counts are keyed by the English weekday in capitals, such as MONDAY, taken from
        // the stored date. Today's learned words must grow by the level's 3, for example from 0 to
        // 3 if that day had none.
        val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date(before.currentDateDaily)).uppercase()
        assertEquals((before.weeklyLearnedWordsCount?.get(today) ?: 0) + 3, db(main) { getBriefStats()!!.dailyLearnedWordsCount })
        screen(main).findViewById<View>(R.id.btnNextLesson).performClick()
        // Next lesson goes back to the level list.
        reach(main, R.id.nav_subcategory)
    }

    @Test
    fun aQuestionShowsOnlyItsOwnQuizAndEachLineItsOwnAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The same language key the adapters read, so the texts of the made-up quizzes are found.
        val lng = AppRepository.getInstance(main).getSelectedCountry().lng
        // Each option is right when its text equals the answer.
        fun quiz(type: QuestionType, question: String, answer: String, options: List<String> = emptyList()) =
            Quiz("q", type.name, null, mapOf(lng to question), answerMap = mapOf(lng to answer), category = "Introduction",
                level = "Easy", options = options.map { Options(mapOf(lng to it), it == answer) })
        val adapter = QuizAdapter(null)
        val parent = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main) }
        // A holder of the given question type, made on a plain RecyclerView parent.
        val holder = { type: QuestionType -> adapter.createViewHolder(parent, type.id) }

        // A recycled write-in-the-blanks holder shows the lines of its new quiz alone.
        adapter.updateData(listOf(quiz(QuestionType.WRITE_IN_THE_BLANKS, "I ___.\nYou ___.", "go/run"),
            quiz(QuestionType.WRITE_IN_THE_BLANKS, "We ___.", "sing")))
        val write = holder(QuestionType.WRITE_IN_THE_BLANKS)
        adapter.bindViewHolder(write, 0)
        idle()
        adapter.bindViewHolder(write, 1)
        idle()
        // One child: the one-line quiz replaced the two lines of the first quiz rather than adding
        // to them.
        assertEquals(1, DataBindingUtil.getBinding<WriteBlanksItemBinding>(write.itemView)!!.layRoot.childCount)

        // A recycled image holder loses the colours of the earlier pick.
        val pictures = listOf("a", "b", "c", "d")
        adapter.updateData(listOf(quiz(QuestionType.IMAGE_SELECTION, "a", "a", pictures), quiz(QuestionType.IMAGE_SELECTION, "b", "b", pictures)))
        val image = holder(QuestionType.IMAGE_SELECTION)
        val cards = DataBindingUtil.getBinding<ItemImageSelectionBinding>(image.itemView)!!
        // The colour read before any bind or pick is the unpicked one.
        val unpicked = cards.option2Card.cardBackgroundColor.defaultColor
        adapter.bindViewHolder(image, 0)
        cards.option2Frame.performClick()
        assertTrue(cards.option2Card.cardBackgroundColor.defaultColor != unpicked)
        adapter.bindViewHolder(image, 1)
        // Binding the next quiz puts back the unpicked colour.
        assertEquals(unpicked, cards.option2Card.cardBackgroundColor.defaultColor)

        // A dragged answer fills the blank of its own line of a two-line question.
        adapter.updateData(listOf(quiz(QuestionType.DRAG_AND_DROP, "I ___.\nYou ___.", "go/run", listOf("go", "run"))))
        val drag = holder(QuestionType.DRAG_AND_DROP)
        adapter.bindViewHolder(drag, 0)
        val blanks = DataBindingUtil.getBinding<ItemDragDropBinding>(drag.itemView)!!.rvFillBlanks.adapter as FillBlanksAdapter
        blanks.addItem("go")
        blanks.addItem("run")
        // A fresh holder for row 1. With two lines, its blank 0 takes data[1], so it shows run,
        // not go.
        val second = blanks.createViewHolder(parent, 0)
        blanks.bindViewHolder(second, 1)
        assertEquals("run", DataBindingUtil.getBinding<FillBlankItemBinding>(second.itemView)!!.fillBlankText.getBlankText(0))
    }

    companion object {
        @JvmField
        @ClassRule
        val lessonsServer = LessonsServerRule()
    }
}
