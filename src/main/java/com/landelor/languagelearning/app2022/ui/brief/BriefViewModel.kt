/*
 * Gives the brief screen its summary and word list for a level and category as LiveData, read from
 * the shared Repo, which is fetched lazily on first use.
 */
package com.landelor.languagelearning.app2022.ui.brief

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.tables.BriefSummary
import com.landelor.languagelearning.app2022.model.tables.Words

class BriefViewModel(private val app: Application) : AndroidViewModel(app) {

    private val repo by lazy { Repo.getInstance(app) }

    /**
     * The repo's result is cast unchecked, so a different runtime type throws ClassCastException
     * here instead of in the observer.
     */
    fun briefSummary(level: String, category: String): LiveData<BriefSummary> = repo.getBriefSummary(level, category) as LiveData<BriefSummary>
    fun words(level: String, category: String): LiveData<List<Words>> = repo.getWordsByLevelAndCategory(level, category) as LiveData<List<Words>>
}
