/*
 * Backs the hangman screens with two sources: words parsed once from the asset when the view model
 * is built, and round results kept in a one-table SQLite database opened by StatisticsDb.
 * Observers already watching statistics do not see rows added by insertStatistics until they go
 * inactive and active again. The database closes when the view model is cleared.
 */
package com.drataro.room

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drataro.model.StatisticsModel
import com.drataro.model.WordModel
import org.json.JSONObject

/** Hangman data: the words shipped in assets/hangman_words.json ({category: [words]}) and the results of the rounds played, kept in a SQLite table. */
class RoomViewModel(application: Application) : AndroidViewModel(application) {

    private val db = StatisticsDb(application)

    /**
     * Parsed while the view model is constructed. A missing asset or bad JSON throws here, and the
     * view model is never built.
     */
    val words: LiveData<List<WordModel>> = MutableLiveData(readWords(application))

    /** Read again from the table each time an observer starts watching. */
    val statistics: LiveData<List<StatisticsModel>> = object : MutableLiveData<List<StatisticsModel>>() {
        override fun onActive() {
            // Queries the database on the main thread, since LiveData calls onActive there.
            value = readStatistics()
        }
    }

    /** An Id of 0 lets the table number the row. */
    fun insertStatistics(model: StatisticsModel) {
        val values = ContentValues()
        // Otherwise the given Id is written as is. An Id already in the table makes insert fail
        // and return -1 without throwing.
        if (model.Id != 0L) values.put("Id", model.Id)
        values.put("isSuccessfullyFinished", model.isSuccessfullyFinished)
        db.writableDatabase.insert("statistics", null, values)
    }

    /**
     * Rows come back ordered by Id and are read until the cursor is exhausted. A stored 0 reads as
     * false; any other value reads as true.
     */
    private fun readStatistics(): List<StatisticsModel> =
        db.readableDatabase.query("statistics", arrayOf("Id", "isSuccessfullyFinished"), null, null, null, null, "Id").use { c ->
            generateSequence { if (c.moveToNext()) StatisticsModel(c.getLong(0), c.getInt(1) != 0) else null }.toList()
        }

    private fun readWords(context: Context): List<WordModel> {
        val json = JSONObject(context.assets.open("hangman_words.json").bufferedReader().use { it.readText() })
        val words = mutableListOf<WordModel>()
        for (category in json.keys()) {
            val list = json.getJSONArray(category)
            // Ids run on across categories in the order keys() returns them. For example,
            // {"animals":["cat","dog"],"food":["egg"]} gives 1 cat, 2 dog, 3 egg.
            for (i in 0 until list.length()) words += WordModel(words.size + 1, category, list.getString(i))
        }
        return words
    }

    override fun onCleared() {
        db.close()
    }

    private class StatisticsDb(context: Context) : SQLiteOpenHelper(context, "hangman.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE statistics (Id INTEGER PRIMARY KEY AUTOINCREMENT, isSuccessfullyFinished INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}
