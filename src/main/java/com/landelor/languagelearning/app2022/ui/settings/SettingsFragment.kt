/*
 * Builds the settings screen, wiring switches, text rows and language pickers to view-model
 * updates, dialogs, sharing, navigation and consent handling. Click and toggle listeners in
 * onViewCreated forward to private companion helpers, which receive the fragment or activity
 * explicitly because the companion has no instance of its own. Language selection takes two steps:
 * a picker click records in isSourceLanguage which side is being edited and opens
 * LanguageSheetDialog with this fragment, and a later onCountrySelected callback reads that flag
 * to update either the source or the target in the view model. Flag and title views follow the
 * view model's LiveData, and a ConsentObserver shows or hides the consent row once ConsentManager
 * reports back.
 */
package com.landelor.languagelearning.app2022.ui.settings

import app.question.ui.CountryAdapter
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.binding.SettingsBinding
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.Country
import base.BaseBindingFragment
import app.instance.AppContext
import app.ui.language.LanguageSheetDialog
import app.dialogs.ContinueDialog
import app.remoteconfig.FeatureFlags
import com.landelor.languagelearning.app2022.ui.settings.SettingsViewModel
import app.country.SettingsFragmentDirections
import dravirix.DraviRixManager
import utils.ActivityUtils.isContextValid
import subscription.OnboardingDialog
import analytics.Analytics
import app.bindingadapters.RemoteConfigDefaults
import app.bindingadapters.ViewBindingAdapters.loadFlag
import app.ratedialog.RateDialog
import app.permissions.AppSharer
import yg.SupportDialog
import app.consent2.ConsentManager

/**
 * The fragment itself is passed to LanguageSheetDialog as the country listener, so a picked
 * country comes back through onCountrySelected.
 */
class SettingsFragment : BaseBindingFragment<SettingsBinding>(R.layout.fragment_settings),
    CountryAdapter.OnCountrySelectedListener {
    private val viewModel: SettingsViewModel by viewModels()
    /**
     * The branch depends on the last picker click; before any click the flag is false, so a
     * selection updates the target.
     */
    override fun onCountrySelected(country: Country) {
        if (isSourceLanguage) {
            viewModel.updateSrc(country)
        } else {
            viewModel.updateTarget(country)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every handler below captures this activity, so nothing is wired when the fragment is not
        // attached.
        val appCompatActivity = activity ?: return
        // The initial state is set before the listener is attached, so it does not call
        // DraviRixManager.setEnabled.
        binding.notifSwitch.isChecked = DraviRixManager.isEnabled(appCompatActivity)
        binding.notifSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onNotificationToggled(
                appCompatActivity, buttonView, isChecked
            )
        }
        binding.noteText.setOnClickListener { showFeedbackDialog(appCompatActivity, it) }
        binding.actionText.setOnClickListener { shareApp(appCompatActivity, this, it) }
        binding.footerText.setOnClickListener { showSupport(appCompatActivity, it) }
        // Only the visibility changes; the click listener is still set on the hidden row.
        if (!RemoteConfigDefaults.isSubscriptionEnabled(appCompatActivity)) {
            binding.advicesText.isVisible = false
        }
        binding.advicesText.setOnClickListener { onAccountClicked(appCompatActivity, this, it) }
        // A null sound value is shown as switched on.
        viewModel.soundEnabled.observe(viewLifecycleOwner) { isChecked ->
            binding.soundSwitch.isChecked = isChecked ?: true
        }
        viewModel.flagTarget.observe(viewLifecycleOwner) { country ->
            loadFlag(binding.targetFlag, country.flag)
            binding.targetLangText.setText(country.title)
        }
        viewModel.flagSrc.observe(viewLifecycleOwner) { country ->
            loadFlag(binding.sourceFlag, country.flag)
            binding.sourceLangText.setText(country.title)
        }
        binding.soundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onSoundToggled(this, buttonView, isChecked)
        }
        binding.targetLangLayout.setOnClickListener { onTargetLanguageClick(this, it) }
        binding.sourceLangLayout.setOnClickListener { onSourceLanguageClick(this, it) }
        // The observer is handed the view and fragment so it can toggle descText when the result
        // arrives.
        ConsentManager.checkConsent(activity, ConsentObserver(view, this))
        binding.descText.setOnClickListener { showConsentForm(this, it) }
    }

    // Whether the language picker was opened for the source language.
    private var isSourceLanguage = false

    companion object {
        private fun onNotificationToggled(
            act: FragmentActivity,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            DraviRixManager.requestEnabled(act, isChecked)
        }

        private fun showFeedbackDialog(act: FragmentActivity, view: View) {
            // showAnyway is set because the user asked for the dialog from settings.
            RateDialog().showRateDialog(act, showAnyway = true)
        }

        private fun showConsentForm(fragment: SettingsFragment, it: View?) {
            // Does nothing when the fragment has no activity; forceConsent asks even if consent
            // was given before.
            fragment.activity?.let {
                ConsentManager.askConsent(it as AppCompatActivity, forceConsent = true)
            }
        }

        private fun shareApp(act: FragmentActivity, fragment: SettingsFragment, it: View?) {
            val appName = fragment.getString(R.string.app_name)
            AppSharer.shareApp(act, appName)
        }

        private fun showSupport(act: FragmentActivity, it: View?) {
            SupportDialog().showDialog(act)
        }

        private fun onAccountClicked(act: FragmentActivity, fragment: SettingsFragment, view: View) {
            // With ads on, the user sees ContinueDialog and then the onboarding dialog; otherwise
            // the screen navigates to account management.
            if (FeatureFlags.get(act).isAdsEnabled()) {
                // Returns silently when no main activity is available, so no dialog appears.
                val mainActivity = fragment.mainActivity ?: return
                ContinueDialog.show(mainActivity) { showSettingsDialog(fragment) }
            } else {
                fragment.navigate(
                    R.id.nav_settings,
                    SettingsFragmentDirections.actionNavSettingsToNavAccManagement()
                )
            }
        }

        private fun showSettingsDialog(fragment: SettingsFragment) {
            // Runs later from the dialog callback; requireActivity throws if the fragment has been
            // detached by then.
            val activity = fragment.requireActivity()
            OnboardingDialog(activity, "settings").show()
        }

        private fun onSoundToggled(
            fragment: SettingsFragment,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            fragment.viewModel.updateSoundStatus(isChecked)
        }

        private fun onTargetLanguageClick(fragment: SettingsFragment, view: View) {
            LanguageSheetDialog.show(fragment.activity, isSource = false, fragment)
            Analytics.of(AppContext.instance).logEvent("target_language_clicked", null)
            // Set after opening the sheet but before any selection can be delivered, so the choice
            // goes to updateTarget.
            fragment.isSourceLanguage = false
        }

        private fun onSourceLanguageClick(fragment: SettingsFragment, view: View) {
            LanguageSheetDialog.show(fragment.activity, isSource = true, fragment)
            Analytics.of(AppContext.instance).logEvent("source_language_clicked", null)
            // Routes the coming selection to updateSrc.
            fragment.isSourceLanguage = true
        }

    }

    /**
     * Implements the plain (Boolean) -> Unit type that checkConsent takes as its callback.
     */
    private class ConsentObserver(
        private val view: View,
        private val fragment: SettingsFragment
    ) :
        (Boolean) -> Unit {

        override fun invoke(showConsent: Boolean) {
            // The result can come after the screen is gone, so the binding is only touched while
            // the view's context is valid.
            if (!isContextValid(view.context)) {
                return
            }
            fragment.binding.descText.isVisible = showConsent
        }
    }
}
