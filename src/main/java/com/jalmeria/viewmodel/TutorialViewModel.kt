/*
 * Loads today's events for the tutorial through TutorViewModel.findEvents but exposes them only as
 * read-only LiveData. After loading, the value is never null: a day absent from the file becomes a
 * model with that month and day and an empty event list.
 */
package com.jalmeria.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalmeria.model.HistoricEventModel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** Today's historic events for the tutorial's EVENTS page; a day that the app's file lacks gives a model without events. */
class TutorialViewModel(app: Application) : AndroidViewModel(app) {
    private val events = MutableLiveData<HistoricEventModel?>()

    fun getEvents(): LiveData<HistoricEventModel?> = events

    fun loadEvents(today: Calendar = Calendar.getInstance()) {
        // Month and day are taken on the caller's thread before the coroutine starts; MONTH is
        // zero-based, hence the plus one.
        val month = today.get(Calendar.MONTH) + 1
        val day = today.get(Calendar.DAY_OF_MONTH)
        viewModelScope.launch {
            events.value = withContext(Dispatchers.IO) {
                val days = getApplication<Application>().assets.open("historic_events.json").bufferedReader().use { JSONArray(it.readText()) }
                TutorViewModel.findEvents(days, month, day) ?: HistoricEventModel(month, day, emptyList())
            }
        }
    }
}
