/*
 * Runs an onboarding questionnaire in a ViewPager2 whose pages come from the view model's
 * questions. Swiping is turned off, so only the Next button moves between pages. The adapter's
 * listener callbacks enable Next once an option is picked or text is typed. On the last page, Next
 * completes onboarding, saves any typed answer, and shows a finish dialog and then a paywall
 * before going home. Dismiss shows its own dialog, and onboarding is completed there only from the
 * paywall's callback.
 */
package com.landelor.languagelearning.app2022.ui.menuonboarding

import adapters.OnBoardingAdapter
import analytics.logEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import com.landelor.languagelearning.app2022.R
import databinding.FragmentOnBoardingBinding
import dialogs.OnboardingDismissDialog
import dialogs.OnboardingFinishDialog
import navigation.OnboardingFragmentDirections
import onboarding.OnBoardingViewModel

internal class OnBoardingFragment : BaseFragment<FragmentOnBoardingBinding>(R.layout.fragment_on_boarding),
    OnBoardingAdapter.Listener {
    private val viewModel by viewModels<OnBoardingViewModel>()
    /**
     * Holds the latest text from onAnswerTextChanged; it is saved only when Next is pressed on the
     * last page.
     */
    private var answer: String? = null

    private val adapter = OnBoardingAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                this@OnBoardingFragment.logEvent("onboarding_$position")
                binding.progressView.progress = position.toFloat()
                // With a max of 5, pages 0 to 5 show the dismiss button and page 6 hides it.
                binding.btnDismiss.isVisible = position.toFloat() <= binding.progressView.max
                // The counter is written only for pages 1 to max, so page 0 keeps whatever text
                // the view already has; position 2 with max 5 gives "2 / 5".
                if (position != 0 && position <= binding.progressView.max.toInt()) {
                    val index = "$position / ${binding.progressView.max.toInt()}"
                    binding.tvQuestion.text = getString(R.string.question_text, index)
                }
            }
        })
        binding.btnDismiss.setOnClickListener {
            logEvent("onboarding_dismiss")
            OnboardingDismissDialog.show(activity) {
                mainActivity?.let { activity ->
                    activity.showPaywall(
                        activity,
                        "paywall_id_after_s2",
                        "onboarding",
                        {
                            // On this path, onboarding is marked complete only after the paywall
                            // returns.
                            viewModel.completeOnboarding()
                            navigateToHome()
                        }
                    )
                }
            }
        }
        viewModel.loadQuestions()

        binding.btnNext.setOnClickListener {
            // With no questions there are no pages, so Next goes home without completing
            // onboarding.
            if (adapter.itemCount == 0) {
                navigateToHome()
                return@setOnClickListener
            }
            // if current step is last
            if (adapter.itemCount - 1 == binding.viewPager.currentItem) {
                viewModel.completeOnboarding()

                // Save the typed answer, if any
                answer?.let { viewModel.saveAnswer(it) }

                // Completion is recorded before the dialog appears, and home is reached only from
                // the paywall callback.
                OnboardingFinishDialog.show(activity) {
                    mainActivity?.let { activity ->
                        activity.showPaywall(activity,
                            "paywall_id_after_s2",
                            "onboarding", { navigateToHome() })
                    }
                }
                return@setOnClickListener
            }
            // Reset state
            binding.btnNext.isEnabled = false
            // Next step
            binding.viewPager.currentItem++
        }

        // Hides the loading indicator and fills the pager once the questions arrive.
        viewModel.questions.observe(viewLifecycleOwner) { questions ->
            binding.mProgress.isVisible = false
            // Enable next button if questions is empty
            binding.btnNext.isEnabled = questions.isNullOrEmpty()
            adapter.setQuestions(questions!!)
        }
        // This stops the user from skipping an unanswered page by swiping.
        binding.viewPager.isUserInputEnabled = false
    }

    override fun onOptionSelected(result: String) {
        // The result is parsed with toInt, so a non-numeric option string throws
        // NumberFormatException.
        viewModel.selectAnswer(result.toInt())
        binding.btnNext.isEnabled = true
    }

    /**
     * Clearing an option still leaves Next enabled.
     */
    override fun onOptionCleared() {
        binding.btnNext.isEnabled = true
    }

    override fun onAnswerTextChanged(answerText: String?) {
        // Null or empty text disables Next, and it is still stored as the answer.
        binding.btnNext.isEnabled = !answerText.isNullOrEmpty()
        answer = answerText
    }

    private fun navigateToHome() {
        navigate(
            R.id.nav_onboarding,
            OnboardingFragmentDirections.actionNavOnboardingToNavHome()
        )
    }
}
