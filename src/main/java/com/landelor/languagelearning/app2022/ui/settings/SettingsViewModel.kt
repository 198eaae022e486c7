/*
 * Holds the settings screen state: a sound flag LiveData taken from Repo, plus target and source
 * country flags seeded from AppRepository's selected and pending countries. updateSrc and
 * updateTarget only change these in-memory LiveData values, while updateSoundStatus writes through
 * the repo.
 */
package com.landelor.languagelearning.app2022.ui.settings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.Country
import app.bindingadapters.AppRepository

class SettingsViewModel(app: Application) : AndroidViewModel(app) {
    private val repo by lazy { Repo.getInstance(app) }
    private val pref by lazy { AppRepository.getInstance(app) }

    val soundEnabled: LiveData<Boolean?> = repo.hasStudied
    /**
     * The initial value is read from AppRepository once, when the view model is created.
     */
    private val _flagTarget = MutableLiveData(pref.getSelectedCountry())
    val flagTarget: MutableLiveData<Country>
        get() = _flagTarget

    private val _flagSrc = MutableLiveData(pref.getPendingCountry())
    val flagSrc: MutableLiveData<Country>
        get() = _flagSrc


    fun updateSoundStatus(active: Boolean) {
        repo.updateSoundStatus(active)
    }

    fun updateSrc(country: Country?) {
        // A null country leaves the current flag unchanged.
        country?.let { _flagSrc.value = it }
    }

    fun updateTarget(country: Country?) {
        country?.let { _flagTarget.value = it }
    }

}
