/*
 * Exposes two repository LiveData streams to the statistics screen: the stats summary, and the
 * repo's totalTime under the name lessonCompletedCount.
 */
package com.landelor.languagelearning.app2022.ui.statistics

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.tables.Stats

class StatisticsViewModel(app: Application) : AndroidViewModel(app) {
    private val repo by lazy { Repo.getInstance(app) }

    val briefStats: LiveData<Stats?> = repo.stats
    val lessonCompletedCount: LiveData<Int?> = repo.totalTime
}
