/*
 * Shows a full-screen, non-cancelable three-page tutorial pager. Its last page carries a native ad
 * and a finish button that stays locked until the shared view model reports an interstitial
 * response or a countdown ends. onPageSelected starts IntersTimer on the last page; its ticks
 * write the remaining seconds into the button while nothing has loaded, and onChanged or onFinish
 * unlock it. The companion start adds the dialog only when ads are enabled and not blocked;
 * otherwise it calls the listener at once. Dismissal notifies the listener, removes the observer
 * and logs an analytics event.
 */
package com.landelor.languagelearning.app2022.ui.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.landelor.languagelearning.app2022.LngApp
import com.landelor.languagelearning.app2022.MainActivity
import com.landelor.languagelearning.app2022.R
import com.landelor.languagelearning.app2022.SharedViewModel
import com.landelor.languagelearning.app2022.adapters.TutAdapter
import com.landelor.languagelearning.app2022.databinding.FragmentTutorialBinding
import com.landelor.languagelearning.app2022.ui.BaseDialog
import ads.AdHelper
import utils.ActivityChecks
import java.util.concurrent.TimeUnit

class TutorialFragment : BaseDialog<FragmentTutorialBinding>(R.layout.fragment_tutorial),
        ViewPager.OnPageChangeListener, Observer<Boolean> {

    private val tutItems = listOf(
            TutAdapter.TutPage(R.drawable.ic_tutorial1, R.string.tut_page1_text, R.string.tut_next),
            TutAdapter.TutPage(R.drawable.ic_tutorial2, R.string.tut_page2_text, R.string.tut_next),
            TutAdapter.TutPage(R.drawable.ic_tutorial3, R.string.tut_page3_text, R.string.tut_get_started_final)
    )

    private val vm: SharedViewModel by activityViewModels()
    private val adapter = TutAdapter(tutItems)
    private var listener: DismissListener? = null

    /**
     * Set from each observed intersResponse value or to true when the countdown finishes; it
     * decides whether the last page's button is enabled.
     */
    private var intersLoaded = false

    /**
     * Its duration comes from timeout(), evaluated when the fragment object is constructed.
     */
    private val timer = IntersTimer(timeout())
    /**
     * Set true on the first tick; checked so that returning to the last page does not start the
     * timer again.
     */
    private var timerIsRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
        // The observer is also tied to viewLifecycleOwner, but it is removed here explicitly on
        // dismissal.
        vm.intersResponse.removeObserver(this)
        Firebase.analytics.logEvent("user_closed_tutorial", null)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        when {
            // With three pages, only position 2 takes this branch.
            position == adapter.count - 1 -> {
                if (!timerIsRunning) {
                    timer.start()
                }
                // While nothing has loaded, the button stays disabled and shows the countdown
                // instead.
                binding.btnNext.isEnabled = intersLoaded
                if (intersLoaded) {
                    binding.btnText.setText(R.string.tut_get_started_final)
                }
            }
            else -> {
                binding.btnText.text = getString(tutItems[position].btnText)
                binding.btnNext.isEnabled = true
            }
        }
        // The native ad is only shown on the last page
        binding.nativeContainer.visibility = if (position == adapter.count - 1) View.VISIBLE else View.INVISIBLE
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        Firebase.analytics.logEvent("user_in_tutorial", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mPager.adapter = adapter
        binding.mPager.addOnPageChangeListener(this)
        activity?.let {
            if (AdHelper.canShowNativeAd(it)) {
                LngApp.adManager.forActivity(it).loadNativeAd(it, binding.nativeLarge)
            }
            (activity as MainActivity).enableResumeAdOnTutorial()
        }
        // On the last page this closes the tutorial; on earlier pages it advances one page.
        binding.btnNext.setOnClickListener {
            if (binding.mPager.currentItem == adapter.count - 1) {
                dismissAllowingStateLoss()
            } else {
                binding.mPager.currentItem = binding.mPager.currentItem + 1
            }
        }
        vm.intersResponse.observe(viewLifecycleOwner, this)
    }

    /**
     * Any emission unlocks the last page's button and stops the countdown, even a false one; the
     * value is then stored for later page selections.
     */
    override fun onChanged(t: Boolean) {
        if (binding.mPager.currentItem == adapter.count - 1)  {
            binding.btnText.text = getString(R.string.tut_get_started_final)
            binding.btnNext.isEnabled = true
            timer.cancel()
        }
        intersLoaded = t
    }

    fun setListener(listener: DismissListener?) {
        this.listener = listener
    }

    interface DismissListener {
        fun onDismiss()
    }

    private inner class IntersTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Stops before touching binding once the activity is inactive or the fragment is
            // detached.
            if (!ActivityChecks.isActive(activity) || !ActivityChecks.isAttached(this@TutorialFragment)) {
                cancel()
                return
            }
            timerIsRunning = true
            if (binding.mPager.currentItem == adapter.count - 1 && !intersLoaded) {
                // For example, 4500 ms remaining displays "4".
                binding.btnText.text = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
            }
        }

        override fun onFinish() {
            binding.btnText.setText(R.string.tut_get_started_final)
            binding.btnNext.isEnabled = true
            intersLoaded = true
        }
    }

    /**
     * Returns the countdown length in milliseconds from ActivityChecks.getTimeout, given the
     * current activity and a fixed Long.
     */
    fun timeout(): Long {
        return ActivityChecks.getTimeout(activity, 1682515681082L)
    }

    companion object {
        @JvmStatic
        fun start(activity: FragmentActivity?, listener: DismissListener?) {
            val dialog = TutorialFragment()
            if (!ActivityChecks.isActive(activity)) {
                return
            }
            // When ads are disabled or blocked, no dialog is added and the listener is called
            // right away, so the caller continues as if the tutorial had closed.
            if (AdHelper.isAdsEnabled() && !AdHelper.isBlocked(activity!!)) {
                dialog.setListener(listener)
                activity.supportFragmentManager.beginTransaction().apply {
                    add(dialog, dialog.tag)
                    commitAllowingStateLoss()
                }
                return
            }
            listener?.onDismiss()
        }
    }

}
