package com.landelor.languagelearning.app2022

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.jalmeria.AdConfig
import com.jalmeria.OceanTutorActivity
import com.jalmeria.viewmodel.TutorViewModel
import java.time.Duration
import java.util.Calendar
import org.json.JSONArray
import org.junit.Assert.assertEquals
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
        val config = AdConfig(null, null, tutorImage = R.drawable.ic_tutorial3, tutorTitle = R.string.ocean_profile_title)
        val intent = Intent(RuntimeEnvironment.getApplication(), OceanTutorActivity::class.java)
            .putExtra("ocean_tutor_configure_key", config)
        OceanTutorActivity.setIntersLoadingFinished(true)
        val activity = Robolectric.buildActivity(OceanTutorActivity::class.java, intent).setup().get()
        idle()

        // page 1: set a name through the dialog
        activity.findViewById<View>(R.id.text_user_id).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("edit_user_name_tag") as DialogFragment
        dialog.requireView().findViewById<EditText>(R.id.edit_user_name).setText("Ada")
        dialog.requireView().findViewById<View>(R.id.text_save).performClick()
        idle()
        assertEquals("Ada", activity.findViewById<TextView>(R.id.text_user_id).text.toString())
        click(activity, R.id.text_continue, "CONTINUE")

        // page 2: the events of 20 July, year 1969 chosen on the spinner
        ViewModelProvider(activity)[TutorViewModel::class.java]
            .fillTodayHistoricEvent(Calendar.getInstance().apply { set(2024, Calendar.JULY, 20) })
        val spinner = activity.findViewById<Spinner>(R.id.text_spinner_year)
        // the file is read off the main thread
        for (i in 0 until 50) { idle(); if (spinner.count > 0) break; Thread.sleep(100) }
        assertEquals(listOf("1810", "1944", "1969"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        spinner.setSelection(2)
        idle()
        assertTrue(activity.findViewById<TextView>(R.id.text_desc).text.contains("Moon"))
        click(activity, R.id.text_start, "CONTINUE")

        // page 3, the last: START ends the tutor
        assertEquals(activity.getString(R.string.ocean_profile_title), activity.findViewById<TextView>(R.id.textView6).text)
        click(activity, R.id.text_start, "START")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eventsAreThoseOfTheDayInYearOrder() {
        val days = JSONArray("""[{"month":7,"day":20,"events":[{"year":"1969","desc":"b"},{"year":"1810","desc":"a"}]}]""")
        assertEquals(listOf("1810", "1969"), TutorViewModel.findEvents(days, 7, 20)!!.events!!.map { it.year })
        assertNull(TutorViewModel.findEvents(days, 7, 21))
    }

    private fun click(activity: OceanTutorActivity, id: Int, text: String) {
        val button = activity.findViewById<TextView>(id)
        assertEquals(text, button.text.toString())
        button.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
