/*
 * Runs the home screen, where each menu entry starts a feature through the main activity and logs
 * a Firebase Analytics event. The top-bar subscription icon is shown or hidden by remote-config
 * checks and opens an onboarding dialog. The status from the onboarding view model fills the app
 * bar title and shows or hides its layout.
 */
package com.landelor.languagelearning.app2022.ui.home

import app.question.ui.HomeMenuAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import app.bindingadapters.RemoteConfigDefaults
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.model.HomeMenu
import app.binding.MenuBindingBase
import app.leveltest.OnBoardingViewModel
import app.nav.NavActions
import subscription.OnboardingDialog

class HomeFragment :
    BaseBindingFragment<MenuBindingBase>(R.layout.fragment_home),
    HomeMenuAdapter.HomeMenuClickListener {
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onMenuSelected(menu: HomeMenu) {
        // The when block starts the action and also returns the event name, so each menu entry's
        // launch and its event stay together.
        val eventName =
            when (menu) {
                HomeMenu.LESSONS -> {
                    // Navigation to the units screen is passed to showRateThenRun with true. If
                    // mainActivity is null, nothing starts but the event is still logged.
                    mainActivity?.showRateThenRun({ navigate(R.id.nav_home, NavActions.homeToUnitsAction()) }, true)
                    "btn_lessons_click"
                }
                HomeMenu.TRANSLATE -> {
                    mainActivity?.openTranslator(
                        checkRate = true
                    )
                    "btn_translation_click"
                }
                HomeMenu.HANGMAN -> {
                    mainActivity?.launchHangman()
                    "btn_hangman_click"
                }
                HomeMenu.LIBRARY -> {
                    mainActivity?.launchBookReader()
                    "btn_library_click"
                }
                else -> ""
            }
        Firebase.analytics.logEvent(eventName, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val mAdapter = HomeMenuAdapter(this)
        binding.rvMenu.adapter = mAdapter

        // Two checks run in order: the icon is first shown unless the subscription is inactive,
        // then the next check hides it when subscriptions are disabled. It stays visible only if
        // both checks pass.
        activity?.let {
            binding.appBar.imageSecond.setVisibility(
                if (!RemoteConfigDefaults.isSubscriptionInactive(it)) View.VISIBLE else View.GONE
            )
        }

        if (!RemoteConfigDefaults.isSubscriptionEnabled(requireContext())) {
            binding.appBar.imageSecond.setVisibility(View.GONE)
        }
        binding.appBar.imageSecond.setOnClickListener {
            mainActivity?.let {
                OnboardingDialog(it, "topbar", object : OnboardingDialog.ResultListener {
                    override fun onResult(result: Boolean) {
                        // INVISIBLE rather than GONE keeps the icon's space in the app bar after a
                        // positive result.
                        if (result) binding.appBar.imageSecond.setVisibility(View.INVISIBLE)
                    }
                }).show()
            }
        }

        viewModel.status.observe(viewLifecycleOwner) {
            binding.appBar.titleText.text = it
            // A null or empty status hides the whole title layout, and any other status shows it.
            binding.appBar.firstLayout.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
