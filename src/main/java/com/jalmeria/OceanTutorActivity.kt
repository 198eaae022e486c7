/*
 * Runs a tutorial made of several pages inside a navigation host. onCreate builds an ordered list
 * of page destination ids: two fixed pages, plus an optional extra page placed at a remotely
 * configured position. It makes the first id the start destination, and next() walks forward
 * through the same list. Each page fragment passes its own id to setBackButtonVisibility and
 * setNextButtonText, so the first page hides back and the last page waits on a shared loading flag
 * before showing the start button. Finishing goes through showTutorInters, then logs an event and
 * closes the activity.
 */
package com.jalmeria

import analytics.Analytics
import admost.sdk.base.AdMostRemoteConfig
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.valsaria.R
import com.valsaria.databinding.ActivityOceanTutorBinding
import com.theartofdev.edmodo.cropper.CropImage
import com.landelor.languagelearning.app2022.SharedViewModel
import com.jalmeria.viewmodel.TutorViewModel
import app.instance.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import l7.BitmapDecoder
import l7.UserSettings
import m7.ActivityHelper
import app.remoteconfig.FeatureFlags

class OceanTutorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOceanTutorBinding

    private lateinit var navController: NavController
    internal var shareViewModel: SharedViewModel? = null
    private var tutorViewModel: TutorViewModel? = null

    /**
     * Ordered page destination ids, filled in onCreate. next(), setBackButtonVisibility and
     * setNextButtonText all read it, so they rely on onCreate having run first.
     */
    private val mTutorList: MutableList<Int> = mutableListOf()

    /**
     * Read from the intent extra in onCreate and null when the extra is absent. It decides whether
     * an interstitial is shown and whether the extra page exists.
     */
    internal var configure: AdConfig? = null

    internal fun setTutorButtonText(textStart: TextView) {
        textStart.text = getString(R.string.ocean_start_big)
        textStart.setOnClickListener {
            next()
        }
    }

    /**
     * Hands the callback to showInterstitial only when ads are enabled and configure is set; in
     * every other case it runs the callback at once.
     */
    private fun showTutorInters(function: Runnable) {
        if (FeatureFlags.get(this).isAdsEnabled()) {
            if (configure != null) {
                configure!!.showInterstitial(function, "zaltetor_tutorial_inters")
            } else {
                function.run()
            }
        } else {
            function.run()
        }
    }

    fun next() {
        // With no current destination nothing happens at all, not even finishing.
        val currentFragment = navController.currentDestination?.id ?: return
        // Go to the page after the current one; past the last page the tutorial finishes
        var currentFragmentCheck = false
        // Example: with the list [tutor1, tutor3, tutor2] and tutor3 current, the loop marks
        // tutor3 and then navigates to tutor2. If the current id is not in the list, the loop
        // falls through and the tutorial finishes.
        for (fragment in mTutorList) {
            if (currentFragmentCheck) {
                navController.navigate(fragment)
                return
            }
            if (fragment == currentFragment) {
                currentFragmentCheck = true
            }
        }
        showTutorInters {
            Analytics.getInstance(AppContext.context).logEvent("tutor_finished", null)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            203 -> {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {
                    RESULT_OK -> {
                        // The cropped image is saved in a main-dispatcher coroutine. The profile
                        // image is stored and the shared view model notified only when a path
                        // comes back.
                        CoroutineScope(Dispatchers.Main).launch {
                            val newImagePath =
                                BitmapDecoder.saveCroppedImage(result.uri, this@OceanTutorActivity).toPath()
                            if (newImagePath != null) {
                                UserSettings.saveProfileImage(newImagePath)
                                shareViewModel?.setNewProfileImage()
                            }
                        }
                    }
                    // Only this result code logs the crop error; any other result code is ignored.
                    204 -> {
                        val error = result.error
                        Log.e(TAG, "crop result.error:$error")
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored only on tutor1Fragment, even when the extra page was placed before it
        // and so tutor1 is no longer first.
        if (navController.currentDestination?.id == R.id.tutor1Fragment) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
        UserSettings.applyLanguage(this)
        configure =
            intent?.getSerializableExtra(OCEAN_TUTOR_CONFIGURE_KEY) as AdConfig?
        binding = ActivityOceanTutorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_ocean_tutor) as NavHostFragment
        navController = navHostFragment.findNavController()
        mTutorList.clear()
        mTutorList.add(R.id.tutor1Fragment)
        mTutorList.add(R.id.tutor2Fragment)
        // Without configure the default is 1 + 2 = 3, which puts the extra page after both fixed
        // pages; a remote value overrides either default.
        var position = AdMostRemoteConfig.getInstance().getLong(
            "tutor_empty_page_position",
            configure?.tutorPosition ?: (1 + mTutorList.size).toLong()
        )
            .toInt()
        // Position is 1-based; values past the end put the extra page last
        if (position > 0 && configure?.tutorImage != null && configure?.tutorTitle != null) {
            // Example: a position of 5 is clamped to 3 and inserted at index 2, the end of the
            // list. A position of 1 inserts at index 0, so the extra page becomes the start page.
            // A position of 0 or less adds no extra page.
            if (position > mTutorList.size) {
                position = mTutorList.size + 1
            }
            mTutorList.add(position - 1, R.id.tutor3Fragment)
        }
        // The start destination comes from the list, so an extra page inserted first also becomes
        // the graph's start.
        val startDestination: Int = mTutorList[0]
        val navGraph = navController.navInflater.inflate(R.navigation.ocean_mobile_navigation)
        // The start destination is set on the inflated graph before the graph is assigned to the
        // controller.
        navGraph.setStartDestination(startDestination)
        navController.graph = navGraph
        shareViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
        tutorViewModel = ViewModelProvider(this).get(TutorViewModel::class.java)
        tutorViewModel?.fillTodayHistoricEvent()
        Analytics.getInstance(AppContext.context).logEvent("tutor_started", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Notifies the listener held in the companion, if one was registered.
        onOceanTutorListener?.onDestroyed()
    }

    fun setBackButtonVisibility(fragmentId: Int, imageBack: View) {
        // The list always holds at least two ids after onCreate, so first() and last() have an
        // element to return.
        if (mTutorList.first() == fragmentId) {
            imageBack.visibility = View.INVISIBLE
        } else {
            imageBack.visibility = View.VISIBLE
            imageBack.setOnClickListener {
                navController.navigateUp()
            }
        }
    }

    fun setNextButtonText(fragmentId: Int, textStart: TextView) {
        if (mTutorList.last() != fragmentId) {
            textStart.text = getString(R.string.ocean_continue_big)
            textStart.setOnClickListener {
                next()
            }
        } else {
            // If loading already finished, the start button appears at once with no countdown.
            if (isIntersLoadingFinished) {
                setTutorButtonText(textStart)
            } else {
                // Waits at most 15 seconds, checking the shared flag once per second.
                object : CountDownTimer(15000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (getIntersLoadingFinished()) {
                            // onFinish is called by hand to show the start button, and cancel then
                            // stops any further ticks.
                            this.onFinish()
                            this.cancel()
                        } else {
                            // Whole seconds left, truncated: 12400 ms gives 12.
                            val left = (((millisUntilFinished.toDouble()) / 1000).toInt()).toString()
                            textStart.text = left
                        }
                    }

                    override fun onFinish() {
                        setTutorButtonText(textStart)
                    }
                }.start()
            }
        }
    }

    interface OceanTutorListener {
        fun onDestroyed()
    }

    companion object {
        private const val TAG = "OceanTutorActivityLog"
        private const val OCEAN_TUTOR_CONFIGURE_KEY = "ocean_tutor_configure_key"
        /**
         * Shared by all instances and set only from outside through setIntersLoadingFinished;
         * nothing here resets it.
         */
        private var isIntersLoadingFinished = false
        private var onOceanTutorListener: OceanTutorListener? = null
        fun getIntersLoadingFinished(): Boolean {
            return isIntersLoadingFinished
        }

        fun setIntersLoadingFinished(finished: Boolean) {
            isIntersLoadingFinished = finished
        }

        fun setOnOceanTutorListener(listener: OceanTutorListener?) {
            onOceanTutorListener = listener
        }
    }
}
