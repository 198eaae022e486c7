/*
 * Runs an onboarding questionnaire in a ViewPager2 that moves forward only through the action
 * button. Quizzes from the view model fill the adapter, and the adapter's callbacks re-enable the
 * button and record the current answer. On the last page the view model is reset and the answer is
 * saved, then an interstitial and a finish dialog lead home. The dismiss icon takes a similar path
 * through an ad and a dialog, which resets the view model and goes home. Each page change logs an
 * analytics event and updates the progress bar and counter.
 */
package com.landelor.languagelearning.app2022.ui.onboarding

import app.question.ui.OnBoardingAdapter
import ads.InterstitialAds as AdGate
import ads.InterstitialAds
import analytics.Analytics
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.instance.AppContext
import base.BaseBindingFragment
import app.binding.PagerScreenBinding
import com.landelor.languagelearning.app2022.R
import subscription.OnboardingDialog
import directions.OnboardingDirections
import app.leveltest.OnBoardingViewModel

class OnBoardingFragment : BaseBindingFragment<PagerScreenBinding>(R.layout.fragment_on_boarding), OnBoardingAdapter.Listener {

    private val viewModel: OnBoardingViewModel by viewModels()
    private val adapter = OnBoardingAdapter(this)
    /**
     * Holds the latest answer the adapter reported, and is persisted only when finishing on the
     * last page.
     */
    private var selectedAnswer: String?= null

    override fun onResultSelected(result: String) {
        // The result is parsed with toInt, so a non-numeric string throws NumberFormatException.
        viewModel.selectCountry(result.toInt())
        binding.btnAction.isEnabled = true
    }

    override fun enableNext() {
        binding.btnAction.isEnabled = true
    }

    override fun onAnswerChanged(it: String?) {
        binding.btnAction.isEnabled = !(it.isNullOrEmpty())
        selectedAnswer = it

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Analytics.from(AppContext.instance).logEvent("onboarding_$position", null)
                binding.progressView.progress = position.toFloat()
                // The icon hides only after position passes max, so with a max of 5 it disappears
                // from position 6 onward.
                binding.imgIcon.visibility = if (position > binding.progressView.max) {
                    View.GONE
                }else{
                    View.VISIBLE
                }
                // The counter changes only for positions 1 to max, for example "3 / 5". Page 0 and
                // pages past max keep the previous text.
                if (position != 0 && position <= binding.progressView.max.toInt()) {
                    binding.txtCounter.text = getString(R.string.question_text,
                        "$position / ${binding.progressView.max.toInt()}",
                    )
                }
            }
        })
        binding.imgIcon.setOnClickListener { view ->
            Analytics.from(AppContext.instance).logEvent("onboarding_dismiss", null)
            AdGate.show(activity) { showDismissDialog() }
        }
        // This runs once per view creation, before any quiz data has arrived.
        viewModel.markLevelStarted()
        binding.btnAction.setOnClickListener {
            // With no pages, the button goes straight home.
            if (adapter.itemCount == 0) {
                navigateToHome()
                return@setOnClickListener
            }
            if (adapter.itemCount-1 == binding.viewPager.currentItem) {
                viewModel.reset()
                if (selectedAnswer != null) {
                    viewModel.saveLanguage(selectedAnswer!!)
                }
                InterstitialAds.show(activity) {
                    showFinishDialog()
                }
            }else {
                // Disabling the button makes each new page report an answer through an adapter
                // callback before the user can continue.
                binding.btnAction.isEnabled = false
                binding.viewPager.currentItem++
            }
        }
        viewModel.quizzes.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = View.GONE
            // The button starts enabled only for a null or empty list, which lets the itemCount ==
            // 0 branch navigate home.
            binding.btnAction.isEnabled = it.isNullOrEmpty()
            adapter.submitList(it)
        }
        // Pages advance only through the action button
        binding.viewPager.isUserInputEnabled = false
    }

    private fun showDismissDialog() {
        if (mainActivity != null) {
            OnboardingDialog(
                requireActivity(),
                "onboarding",
                object : OnboardingDialog.ResultListener {
                override fun onResult(completed: Boolean) {
                    // The dismiss path resets the view model whatever the completed flag is.
                    viewModel.reset()
                    navigateToHome()
                }
            }).show()
        }

    }

    private fun showFinishDialog() {
        if (mainActivity != null) {
            OnboardingDialog(
                requireActivity(),
                "onboarding",
                object : OnboardingDialog.ResultListener {
                override fun onResult(completed: Boolean) {
                    // The view model reset was already done in the button click before this dialog
                    // opened.
                    navigateToHome()
                }
            }).show()
        }

    }

    private fun navigateToHome() {
        navigate(
            R.id.nav_onboarding,
            OnboardingDirections.actionNavOnboardingToNavHome()
        )
    }
}
