/*
 * Holds country choices and a study flag for the UI: selected and pending countries start from the
 * app repository, and sound status goes to the database.
 */
package app.country

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bindingadapters.AppRepository
import com.landelor.languagelearning.app2022.db.Repo
import com.landelor.languagelearning.app2022.model.Country

class CountryViewModel(app: Application) : AndroidViewModel(app) {
    private val database by lazy { Repo.getInstance(app) }
    private val repository by lazy { AppRepository.getInstance(app) }
    /**
     * Read at construction, so the lazy database is created along with the view model.
     */
    val booleanStatus: LiveData<Boolean?> = database.hasStudied

    val selectedCountry = MutableLiveData(repository.getSelectedCountry())
    val pendingCountry = MutableLiveData(repository.getPendingCountry())

    fun saveFlag(flag: Boolean) {
        database.updateSoundStatus(flag)
    }

    /**
     * A null country is ignored, which keeps the previous value.
     */
    fun setPendingCountry(country: Country?) {
        country?.let {
            pendingCountry.value = it
        }
    }

    fun setSelectedCountry(country: Country?) {
        country?.let {
            selectedCountry.value = it
        }
    }
}
