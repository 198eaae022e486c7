/*
 * Drives two onboarding flows end to end under Robolectric and checks one event lookup.
 * goesThroughTheThreePages starts OceanTutorActivity with an AdConfig extra, saves a name through
 * a dialog fragment, loads a chosen day's events through TutorViewModel and steps through the
 * pages. tutorialShowsTheEventsThenTakesAPicture does the same on the ViewPager tutorial and
 * answers the picker and crop requests through the activity's shadow. All of it runs on the paused
 * main looper. idle drains one second of queued work, and waitFor also sleeps in real time so that
 * background threads can finish. click checks a button's label before tapping it, so a test
 * stopped on the wrong page fails there and not later.
 */
package com.landelor.languagelearning.app2022

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.jalmeria.AdConfig
import com.jalmeria.OceanTutorActivity
import com.jalmeria.profile.ProfileImageStore
import com.jalmeria.ui.OceanTutorialActivity
import com.jalmeria.viewmodel.TutorViewModel
import com.jalmeria.viewmodel.TutorialViewModel
import java.io.File
import java.time.Duration
import java.util.Calendar
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ocean tutor as a user goes through it: name on page 1, the events of a year on page 2, the extra page 3, then finish. */
@RunWith(RobolectricTestRunner::class)
class OceanTutorTest {

    @Test
    fun goesThroughTheThreePages() {
        // The tutorTitle given here is the text that page 3's title is compared with near the end.
        val config = AdConfig(null, null, tutorImage = R.drawable.ic_tutorial3, tutorTitle = R.string.ocean_profile_title)
        val intent = Intent(RuntimeEnvironment.getApplication(), OceanTutorActivity::class.java)
            .putExtra("ocean_tutor_configure_key", config)
        // Set before the activity is built, so any read of the flag during its creation already
        // sees true.
        OceanTutorActivity.setIntersLoadingFinished(true)
        // setup() runs the activity through create, start, resume and visible; the idle after it
        // drains whatever those steps posted.
        val activity = Robolectric.buildActivity(OceanTutorActivity::class.java, intent).setup().get()
        idle()

        // page 1: set a name through the dialog
        activity.findViewById<View>(R.id.text_user_id).performClick()
        idle()
        // Nothing with this tag gives null here, and the cast then throws, so a click that opened
        // no dialog fails at this line.
        val dialog = activity.supportFragmentManager.findFragmentByTag("edit_user_name_tag") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.edit_user_name).setText("Ada")
        dialog.requireView().findViewById<View>(R.id.text_save).performClick()
        idle()
        assertEquals("Ada", activity.findViewById<TextView>(R.id.text_user_id).text.toString())
        click(activity, R.id.text_continue, "CONTINUE")

        // page 2: the events of 14 December, year 1911 chosen on the spinner
        // the file is read off the main thread: first for today, as the tutor starts, then for the date asked here
        val tutor = ViewModelProvider(activity)[TutorViewModel::class.java]
        // The start-up load for today has to land first; otherwise it could arrive after the date
        // asked below and replace that value.
        idleUntil { tutor.todayHistoricEvent.value != null }
        val today = tutor.todayHistoricEvent.value
        // Only year, month and day are set; the other fields keep the current time from
        // Calendar.getInstance().
        tutor.fillTodayHistoricEvent(Calendar.getInstance().apply { set(2024, Calendar.DECEMBER, 14) })
        // Reference inequality: any newly posted value counts, even one whose content equals
        // today's.
        idleUntil { tutor.todayHistoricEvent.value !== today }
        idle()
        val spinner = activity.findViewById<Spinner>(R.id.text_spinner_year)
        // The spinner lists the day's event years in ascending order, the same order that
        // findEvents is checked for below.
        assertEquals(listOf("1799", "1911"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // Position 1 is "1911", whose description is then checked.
        spinner.setSelection(1)
        idle()
        assertTrue(activity.findViewById<TextView>(R.id.text_desc).text.contains("South Pole"))
        // The same text_start view reads "CONTINUE" here and "START" on page 3, so its label
        // depends on the page.
        click(activity, R.id.text_start, "CONTINUE")

        // page 3, the last: START ends the tutor
        assertEquals(activity.getString(R.string.ocean_profile_title), activity.findViewById<TextView>(R.id.textView6).text)
        click(activity, R.id.text_start, "START")
        // isFinishing is true once the activity has called finish().
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tutorialShowsTheEventsThenTakesAPicture() {
        // Built with no intent extras, unlike the tutor above.
        val activity = Robolectric.buildActivity(OceanTutorialActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.pager)
        // the pages come with today's events; then those of 20 July
        waitFor { pager.adapter != null }
        ViewModelProvider(activity)[TutorialViewModel::class.java].loadEvents(Calendar.getInstance().apply { set(2024, Calendar.JULY, 20) })
        // The page is found by its title. The text has the year followed by ": " for each event,
        // so "1969: " marks the July 20 list.
        waitFor { page(pager, R.string.ocean_events_title).findViewById<TextView>(R.id.tutorial_text).text.contains("1969: ") }
        assertEquals(activity.getString(R.string.ocean_events_title), page(pager, R.string.ocean_events_title).findViewById<TextView>(R.id.tutorial_title).text)
        // The back image is hidden on the first page and is checked as shown on the last page
        // below.
        assertFalse(activity.findViewById<View>(R.id.image_back).isShown)
        click(activity, R.id.btn_next, "CONTINUE")

        // the profile page, the last: tap the picture, choose a photo, crop it
        assertEquals(1, pager.currentItem)
        assertTrue(activity.findViewById<View>(R.id.image_back).isShown)
        // The tap starts an activity for a result, and the shadow records it for the answer given
        // below.
        page(pager, R.string.ocean_profile_title).findViewById<View>(R.id.tutorial_image).performClick()
        // An 8×8 PNG written to the cache directory serves as both the picked photo and the
        // cropped result.
        val photo = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val shadow = shadowOf(activity)
        // Answering the picker's own intent with RESULT_OK and the file's Uri leads to the crop
        // request read next.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadow.nextStartedActivityForResult
        assertEquals(203, crop.requestCode)
        // The crop is answered with the same file.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // the picture is stored off the main thread, then the pages are made again on it
        val picture = { (page(pager, R.string.ocean_profile_title).findViewById<ImageView>(R.id.tutorial_image).drawable as? BitmapDrawable)?.bitmap }
        // All four must hold at once: the path is stored, the rebuilt pager has children, it is
        // still on page 1 and the image is a bitmap. A page from before the rebuild is therefore
        // not read.
        waitFor { ProfileImageStore.getImagePath() != null && pager.childCount > 0 && pager.currentItem == 1 && picture() != null }
        assertNotNull(picture())

        // START ends the tutorial after the ad step
        click(activity, R.id.btn_next, "START")
        assertTrue(activity.isFinishing)
    }

    /** The pager's page with this title. */
    private fun page(pager: ViewPager, titleRes: Int): View {
        val title = pager.context.getString(titleRes)
        // Only children the pager has attached are searched. first throws NoSuchElementException
        // when no page has the title.
        return (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tutorial_title).text == title }
    }

    private fun waitFor(condition: () -> Boolean) {
        // Up to 100 rounds, each one second of looper time plus a 50 ms real sleep, which gives
        // about five seconds of wall clock for background work.
        for (i in 0 until 100) { idle(); if (condition()) return; Thread.sleep(50) }
        // A last check after the rounds: if the condition is still false, check throws
        // IllegalStateException("timed out").
        check(condition()) { "timed out" }
    }

    @Test
    fun eventsAreThoseOfTheDayInYearOrder() {
        // The day's events are listed with 1969 before 1810, so the assertion below shows that
        // they get sorted.
        val days = JSONArray("""[{"month":7,"day":20,"events":[{"year":"1969","desc":"b"},{"year":"1810","desc":"a"}]}]""")
        // The entry for month 7, day 20 comes back with its events ordered by year string.
        assertEquals(listOf("1810", "1969"), TutorViewModel.findEvents(days, 7, 20)!!.events!!.map { it.year })
        // A day with no entry gives null, not an empty list.
        assertNull(TutorViewModel.findEvents(days, 7, 21))
    }

    private fun click(activity: Activity, id: Int, text: String) {
        val button = activity.findViewById<TextView>(id)
        // The label is checked before the tap, so a button showing other text fails here.
        assertEquals(text, button.text.toString())
        button.performClick()
        idle()
    }

    /**
     * Advances the paused main looper's clock by one second and runs every task due by then,
     * including delayed ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
