/*
 * Wraps the history DAO for callers such as view models, and runs its writes off the main thread.
 * insert, delete and update start coroutines on the IO dispatcher. update then reports to its
 * callback on the main dispatcher. insertWithCallback chains the two: an inner background task
 * inserts the record if absent, and its completion runs update with the caller's callback.
 * historyLiveData is fetched once at construction, so observers see DAO changes through that
 * single LiveData.
 */
package com.alvolor.repo

import android.app.Application
import androidx.lifecycle.LiveData
import app.history.TranslateHistory
import app.history.TranslateHistoryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tasks.BackgroundTask

class TranslateRepo(private var application: Application) {
    private val database = TranslateHistoryDatabase.getDatabase(application)
    var dao = database.historyDao()
        private set
    val historyLiveData: LiveData<List<TranslateHistory>> = dao.getHistory()

    /**
     * Inserts the record if its source and target pair is missing, then runs update on it either
     * way. The lambda ignores the task's exists flag, so onDone always receives true.
     */
    fun insertWithCallback(translateHistory: TranslateHistory, onDone: (Boolean) -> Unit) {
        InsertIfAbsentTask(dao) {
            update(translateHistory, onDone)
        }.execute(translateHistory)
    }

    fun delete(vararg history: TranslateHistory) {
        CoroutineScope(Dispatchers.IO).launch { dao.delete(*history) }
    }

    fun insert(vararg history: TranslateHistory) {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the first record's pair is checked; if that pair is missing, every record
            // passed is inserted.
            if (!dao.exists(history[0].sourceText, history[0].targetText))
                dao.insert(*history)
        }
    }

    fun updateSilently(history: TranslateHistory) {
        update(history) {}
    }

    fun update(
        history: TranslateHistory,
        onDone: (Boolean) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            dao.update(history)
            // The callback runs on the main dispatcher so it can touch UI, after the IO update
            // finishes; it always receives true.
            CoroutineScope(Dispatchers.Main).launch {
                onDone.invoke(true)
            }
        }
    }

    internal inner class InsertIfAbsentTask(
        private val dao: TranslateHistoryDao,
        private val onDone: (Boolean) -> Unit
    ) :
        BackgroundTask<TranslateHistory, Boolean?, Boolean?>() {

        /**
         * Returns whether the pair already existed, so false means the records were just inserted.
         */
        override fun doInBackground(vararg params: TranslateHistory): Boolean {
            val exists = dao.exists(params[0].sourceText, params[0].targetText)
            if (!exists)
                dao.insert(*params)
            return exists
        }

        override fun onPostExecute(result: Boolean?) {
            super.onPostExecute(result)
            // A null result skips the callback; doInBackground only returns non-null values.
            result?.let {
                onDone.invoke(it)
            }
        }
    }
}
