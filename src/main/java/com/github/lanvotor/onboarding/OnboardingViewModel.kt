/*
 * Holds the onboarding button state, which starts with the next-button label from resources, and a
 * private interstitial state. Both change only through setters that replace the LiveData value.
 */
package com.github.lanvotor.onboarding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.resources.StringResources
import utils.Logger.logDebug

class OnboardingViewModel(app: Application) : AndroidViewModel(app) {

    private val _buttonState = MutableLiveData<OnboardingState>(
        OnboardingState.Initial(
            app.getString(StringResources.btn_onboarding_next)
        )
    )
    val buttonState: MutableLiveData<OnboardingState>
        get() = _buttonState

    private val _interstitialState = MutableLiveData<InterstitialState>(
        InterstitialState.Initial(0, false)
    )

    fun setButtonState(state: OnboardingState) {
        logDebug("onboarding set button state : $state", "Onboarding")
        // Assigning value must happen on the main thread, and observers receive only the latest
        // state.
        _buttonState.value = state
    }

    fun setInterstitialState(state: InterstitialState) {
        _interstitialState.value = state
    }

}
