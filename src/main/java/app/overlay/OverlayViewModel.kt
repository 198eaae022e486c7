/*
 * Gives the dialog's toggle button its label as LiveData. The label uses the disable wording while
 * TranslateTracker's can-show flag is set and the enable wording otherwise.
 */
package app.overlay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.lockscreen.TranslateTracker
import app.resources3.StringResources

class OverlayViewModel(private val app : Application) : AndroidViewModel(app) {

    private val pref = TranslateTracker.create(app.applicationContext)

    val toggleLabel = MutableLiveData<String>(
        app.applicationContext.getString(
            if (pref.isLsDialogCanShow()) StringResources.tr_word_ls_disable else
                StringResources.tr_word_ls_enable))

    /**
     * The flag is not observed, so callers must invoke this after changing it. setValue needs the
     * main thread.
     */
    fun updateLabel(){
        val canShow = pref.isLsDialogCanShow()
        toggleLabel.setValue(app.applicationContext.getString(
            if (canShow) StringResources.tr_word_ls_disable else
                StringResources.tr_word_ls_enable))
    }
}
