package app.overlay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.i0_2
import app.lockscreen.TranslateTracker
import resources.StringResources

class OverlayViewModel(private val app : Application) : AndroidViewModel(app) {

    private val pref = TranslateTracker.factory.create(app.applicationContext)

    /**
     * Seeded from the preference at creation so the button label is right before the first
     * updateLabel call.
     */
    val toggleLabel = i0_2<String>(
        app.applicationContext.getString(
            if (pref.isLsDialogCanShow) StringResources.tr_word_ls_disable else
                StringResources.tr_word_ls_enable))

    /**
     * Call after each change to isLsDialogCanShow; the label says disable while enabled and enable
     * while disabled.
     */
    fun updateLabel(){
        val canShow = pref.isLsDialogCanShow
        toggleLabel.n(app.applicationContext.getString(
            if (canShow) StringResources.tr_word_ls_disable else
                StringResources.tr_word_ls_enable))
    }
}
