/*
 * Shows a countdown dialog before a rewarded ad. A timer ticks once a second, showing the seconds
 * left, and when it finishes it asks MainActivity to show the rewarded ad with the same listener
 * and then dismisses itself. The no-thanks button stops the timer, dismisses, and reports
 * onRewarded(false), so the listener gets exactly one of the two outcomes from this dialog.
 */
package com.landelor.languagelearning.app2022.ui.rewarded

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.landelor.languagelearning.app2022.MainActivity
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.databinding.FragmentRewardedDialogBinding
import com.landelor.languagelearning.app2022.ui.BaseDialog
import java.util.concurrent.TimeUnit
import ads.RewardedListener

class RewardedDialog : BaseDialog<FragmentRewardedDialogBinding>(R.layout.fragment_rewarded_dialog) {

    var rewardedListener: RewardedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps cannot close it, so it only closes through the button or the
        // timer finishing.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        timer.start()

        binding.btnNoThanks.setOnClickListener {
            timer.cancel()
            dismissAllowingStateLoss()
            rewardedListener?.onRewarded(false)
        }
    }

    override fun onDestroyView() {
        // Stops the ticks before the view goes, because onTick writes through binding.
        timer.cancel()
        super.onDestroyView()
    }

    /**
     * Runs 4000 ms with a 1000 ms interval; it is built with the dialog but only started in
     * onViewCreated.
     */
    private val timer: CountDownTimer = object : CountDownTimer(4000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // toSeconds truncates, so 3999 ms left shows as 3.
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
            binding.txtCountDown.text = getString(R.string.ad_in_seconds,seconds.toString())
        }

        override fun onFinish() {
            (activity as MainActivity).showRewarded(rewardedListener)
            cancel()
            dismissAllowingStateLoss()
        }
    }

    companion object
}
