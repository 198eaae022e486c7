/*
 * Renders one onboarding page whose title, description and Lottie animation are chosen by the
 * position stored in its arguments. Text is hidden on pause and shown again with an entrance
 * animation on resume, so each page animates in as it becomes current. The continue label follows
 * the view model's buttonState, and taps are forwarded with a 750 ms debounce value.
 */
package com.landelor.languagelearning.app2022.ui.tut_onboarding

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.landelor.languagelearning.app2022.R
import app.binding.LottieContentBinding
import app.onboarding.ui.BaseOnboardingFragment

class TutOnboardingFragment : BaseOnboardingFragment<LottieContentBinding>(R.layout.fragment_tut_onboarding) {

    /**
     * Falls back to 0 when arguments or the key are missing, which shows the first page.
     */
    private val position get() = arguments?.getInt("POSITION", 0) ?: 0

    companion object {
        /**
         * Storing position in the arguments bundle lets the framework restore it when the fragment
         * is recreated, which a constructor parameter would not allow.
         */
        fun newInstance(position: Int): TutOnboardingFragment {
            return TutOnboardingFragment().apply {
                arguments = Bundle().apply {
                    putInt("POSITION", position)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Zero alpha keeps the text invisible while the page is paused, so it does not flash
        // before the entrance animation on the next resume.
        getBinding().titleText.alpha = 0f
        getBinding().descText.alpha = 0f
    }

    override fun onResume() {
        super.onResume()
        getBinding().titleText.alpha = 1f
        getBinding().descText.alpha = 1f
        startEntranceAnimations()
    }

    private fun startEntranceAnimations() {
        getBinding().titleText.startAnimation(loadEntranceAnimation())
        getBinding().descText.startAnimation(loadEntranceAnimation())
    }

    /**
     * Loads a fresh Animation on each call, so the title and description never share one instance.
     */
    private fun loadEntranceAnimation() = AnimationUtils.loadAnimation(requireContext(), R.anim.onboarding_entrance_animation)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Positions outside 0 to 2 set nothing and leave the layout's defaults.
        when (position) {
            0 -> {
                getBinding().titleText.setText(R.string.tut_onboarding_1_title)
                getBinding().descText.setText(R.string.tut_onboarding_1_desc)
                getBinding().lottie.setAnimation(R.raw.data)
            }
            1 -> {
                getBinding().titleText.setText(R.string.tut_onboarding_2_title)
                getBinding().descText.setText(R.string.tut_onboarding_2_desc)
                getBinding().lottie.setAnimation(R.raw.onb_2)
            }
            2 -> {
                getBinding().titleText.setText(R.string.tut_onboarding_3_title)
                getBinding().descText.setText(R.string.tut_onboarding_3_desc)
                getBinding().lottie.setAnimation(R.raw.onb_3)
            }
        }

        getBinding().continueText.setOnClickListener {
            onNextClicked(it)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
        // avoiding updates to a dead binding.
        getViewModel().buttonState.observe(viewLifecycleOwner) {
            getBinding().continueText.setText(it.label)
        }
    }

    private fun onNextClicked(it: View) {
        setDebouncedClick(it, 750)
    }

}
