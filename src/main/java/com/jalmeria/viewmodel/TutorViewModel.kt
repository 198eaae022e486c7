/*
 * Loads the day's historic events off the main thread. The whole JSON asset is read on the IO
 * dispatcher and searched for the month and day of the given Calendar. The result is set on
 * todayHistoricEvent back inside viewModelScope, on the main thread. findEvents needs no instance,
 * and TutorialViewModel calls it too.
 */
package com.jalmeria.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalmeria.model.Events
import com.jalmeria.model.HistoricEventModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** Today's historic events, read from the app's assets/historic_events.json; null when the file has no entry for today. */
class TutorViewModel(app: Application) : AndroidViewModel(app) {

    val todayHistoricEvent = MutableLiveData<HistoricEventModel?>()

    fun fillTodayHistoricEvent(today: Calendar = Calendar.getInstance()) {
        viewModelScope.launch {
            todayHistoricEvent.value = withContext(Dispatchers.IO) {
                // Calendar.MONTH counts from zero, so 14 March gives MONTH 2 and the compared
                // month 3.
                findEvents(readDays(), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
            }
        }
    }

    private fun readDays() = getApplication<Application>().assets.open(FILE).bufferedReader().use { JSONArray(it.readText()) }

    companion object {
        private const val FILE = "historic_events.json"

        /** The events of month/day in [days] (objects {"month","day","events":[{"year","desc"}]}), in the spinner's year order. */
        fun findEvents(days: JSONArray, month: Int, day: Int): HistoricEventModel? {
            for (i in 0 until days.length()) {
                val d = days.getJSONObject(i)
                // The first entry for the day wins, and later duplicates are never read; a missing
                // month or day key throws JSONException.
                if (d.getInt("month") != month || d.getInt("day") != day) continue
                val list = d.getJSONArray("events")
                // A missing or empty year becomes null, and a missing desc becomes an empty
                // string. Years compare as strings with nulls last, so 476, 1066 and a blank year
                // come out as 1066, 476, then the blank one.
                val events = (0 until list.length()).map { list.getJSONObject(it) }
                    .map { Events(it.optString("year").ifEmpty { null }, it.optString("desc")) }
                    // Tutor2Fragment sorts the years as strings and reads the event at the spinner position
                    .sortedWith(compareBy(nullsLast()) { it.year })
                return HistoricEventModel(month, day, events)
            }
            return null
        }
    }
}
