/*
 * Returns the stored source or target country from app preferences, fetched lazily on first use,
 * for CountryDialog to show and read back.
 */
package com.landelor.languagelearning.app2022.ui.country_picker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.landelor.languagelearning.app2022.model.Country
import utils.AppPreferences

class CountryViewModel(app: Application) : AndroidViewModel(app) {
    private val store by lazy { AppPreferences.getInstance(app) }

    fun getSelectedCountry(isSrc: Boolean): Country =
        if (isSrc) store.getSourceCountry() else store.getTargetCountry()
}
