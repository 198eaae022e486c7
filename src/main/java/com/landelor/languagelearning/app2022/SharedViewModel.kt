/*
 * Holds LiveData that this activity and the fragments sharing its scope can read, since
 * MainActivity gets it through ViewModelProvider(this).
 */
package com.landelor.languagelearning.app2022

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SharedViewModel(app: Application) : AndroidViewModel(app) {
    /**
     * Starts as false and is set to true by MainActivity when an interstitial finishes; it is
     * exposed as a mutable type.
     */
    private val _intersResponse = MutableLiveData(false)
    val intersResponse: MutableLiveData<Boolean>
        get() = _intersResponse

    fun setIntersResponse(response: Boolean) {
        // Assigning value must happen on the main thread.
        _intersResponse.value = response
    }

    /**
     * Set to true when a new profile picture has been saved.
     */
    val newProfileImage = MutableLiveData(false)

    /**
     * Nothing here sets newProfileImage back to false.
     */
    fun setNewProfileImage() {
        newProfileImage.value = true
    }
}
