/*
 * Supplies the history dialog with a single History stream from TranslationCache, keyed by a
 * stored language pair. Each change of tabState re-runs the cache query, and removals go to the
 * cache with the same pair.
 */
package com.talritra.ui.dialog.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.talritra.helpers.TranslationCache
import com.talritra.model.HighlightData
import com.talritra.model.History
import com.talritra.model.TranslatedWord

class HistoryViewModel(private val app: Application) : AndroidViewModel(app) {
    private val tabState = MutableLiveData(Tab.HIGHLIGHTS)

    private val helper: TranslationCache by lazy {
        TranslationCache.getInstance(app)
    }

    private var sourceLanguage: String = ""
    private var targetLanguage: String = ""

    /**
     * switchMap calls getHistory only while history has an active observer, so the pair from
     * setLanguages is in place for the first query; a later language change takes effect only on
     * the next tab change.
     */
    val history: LiveData<History> = tabState.switchMap {
        helper.getHistory(sourceLanguage, targetLanguage)
    }

    fun setTab(tab: Tab) {
        tabState.value = tab
    }

    fun setLanguages(sourceLanguage: String?, targetLanguage: String?) {
        // If either value is null or empty, both stored values stay as they were.
        if (sourceLanguage.isNullOrEmpty() || targetLanguage.isNullOrEmpty()) {
            return
        }
        this.sourceLanguage = sourceLanguage
        this.targetLanguage = targetLanguage
    }

    enum class Tab {
        HIGHLIGHTS,
        WORDS
    }

    init {
        setTab(Tab.HIGHLIGHTS)
    }

    fun removeWord(item: TranslatedWord) {
        helper.deleteTranslation(item, sourceLanguage, targetLanguage)
    }

    fun removeHighlight(item: HighlightData) {
        helper.deleteHighlight(item, sourceLanguage, targetLanguage)
    }


}
