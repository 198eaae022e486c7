/*
 * Runs an onboarding pager whose page list comes from subclass pages, optional default pages and
 * remote flags, and which moves one page to a flag-chosen slot. onCreate builds the adapter once;
 * createAdapter hands back that instance, and the pager only gets it when the events LiveData
 * emits or a crop finishes. Picking an image launches the system photo picker, then an oval 1:1
 * crop. The cropped result is decoded and cached off the main thread, its path is stored, and the
 * pager is reattached on the main thread.
 */
package com.jalmeria.ui

import com.valsaria.databinding.ActivityTutorialBinding
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.github.lanvotor.tutorial.AdHelper
import com.github.lanvotor.tutorial.BaseTutorialAdapter
import com.github.lanvotor.tutorial.ZaltetorBaseTutorialActivity
import com.github.lanvotor.tutorial.DesignParams
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.valsaria.R
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.jalmeria.model.HistoricEventModel
import app.remoteconfig.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.jalmeria.profile.ImageFiles
import com.jalmeria.profile.ProfileImageStore
import m7.ActivityHelper
import com.jalmeria.viewmodel.TutorialViewModel

abstract class OTutorialActivity : ZaltetorBaseTutorialActivity<ActivityTutorialBinding>(),
    TutorialPagerAdapter.PagerInteractionListener {

    /**
     * Set in onCreate and reused by createAdapter, initPagerWithEvents and the crop result
     * handler, so all of them act on one adapter instance.
     */
    private var adapter: TutorialPagerAdapter? = null

    /**
     * Never assigned here, so getImageResId returns null unless a subclass overrides it, and the
     * adapter then gets ocean_generic_image.
     */
    private var imageResId: Int? = null

    companion object {
        fun getBinding(activity: OTutorialActivity) = activity.getViewBinding()
        fun getAdapter(activity: OTutorialActivity) = activity.adapter

        /**
         * Scrolls back one page with animation. The back button is hidden on page 0 by
         * updateBackVisibility, so it is normally not pressed there.
         */
        private fun goToPreviousPage(activity: OTutorialActivity, view: View) {
            val binding = getBinding(activity)
            binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1, true)
        }
    }

    /**
     * A null uri, as when the picker is dismissed, reaches startCropImage, which then does
     * nothing.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ActivityResultCallback { uri ->
        startCropImage(this, uri)
    })

    private val viewModel: TutorialViewModel by viewModels()
    private val backgroundColorRes = android.R.color.white
    private val defaultEmptyPagePosition = 1


    override fun updateBackVisibility(position: Int) {
        getBinding(this).imageBack.isVisible = position != 0
    }

    override fun buildTutorialParams(): MutableList<DesignParams.TutParams> {
        val introductoryResolved = FeatureFlags.get(this).getBoolean("skip_default_pages")

        // The cast requires getCustomPages to return an ArrayList, or it throws. Defaults are
        // appended to that same list when it is empty or the skip_default_pages flag is false.
        val pages = (getCustomPages() as ArrayList<DesignParams.TutParams>).let {
            if (it.isEmpty() || !introductoryResolved) {
                it.addAll(getDefaultTutorialPages())
            }
            return@let it
        }

        // A 1-based target slot for the last page. It is applied only when there are more than two
        // pages.
        var emptyPagePosition = FeatureFlags.get(this).getInt("tutor_empty_page_position")
        if (pages.size > 2) {
            if (emptyPagePosition == 0) {
                emptyPagePosition = getDefaultEmptyPagePosition()
            }

            // A position beyond the list is clamped
            if (emptyPagePosition > pages.size) {
                emptyPagePosition = pages.size - 1
            }

            // Moves the last page to the configured slot. With pages [A,B,C,D]: position 2 gives
            // [A,D,B,C]; position 0 falls back to the default 1 and gives [D,A,B,C]; position 9 is
            // clamped to 3 and gives [A,B,D,C]; position 4 leaves the order unchanged.
            pages.removeAt(pages.indexOf(pages.last())).let { emptyPage ->
                // The configured position is 1-based
                pages.add(emptyPagePosition.minus(1), emptyPage)
            }
        }

        return pages
    }

    private fun getDefaultTutorialPages() = mutableListOf(
        DesignParams.TutParams(tutorialPageType = BaseTutorialAdapter.TutorialPageType.EVENTS),
        DesignParams.TutParams(tutorialPageType = BaseTutorialAdapter.TutorialPageType.PROFILE),
    )

    protected open fun getImageResId(): Int? {
        return imageResId
    }

    protected open fun getDefaultEmptyPagePosition(): Int {
        return defaultEmptyPagePosition
    }

    protected open fun getBackgroundColorRes(): Int {
        return backgroundColorRes
    }

    @JvmName("tutorialViewModel")
    private fun getViewModel() = viewModel

    override fun createBinding() = ActivityTutorialBinding.inflate(layoutInflater)

    protected override fun getNextButton() = getBinding(this).btnNext

    protected override fun getPagerView() = getBinding(this).pager

    protected override fun getBottomBannerView() = getBinding(this).bottomBanner

    protected override fun getNativeLargeView() = getBinding(this).nativeLarge

    protected override fun getRootView() = getBinding(this).rootInside

    protected override fun getHeaderView() = null

    protected override fun getAdStyle() = ZaltetorBaseTutorialActivity.TutorialStyle.O

    override fun openGallery() {
        galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        Firebase.analytics.logEvent("tutorial_user_gallery_click", null)
    }

    /**
     * The runnable runs only when AdHelper reports onFinished. If that callback never fires, the
     * runnable never runs.
     */
    private fun runWhenReady(runnable: Runnable) {
        AdHelper.show(this, getMainColorRes(), object : AdHelper.Callback {
            override fun onFinished() {
                runnable.run()
            }
        })
    }

    override fun runAfterAd(runnable: Runnable) {
        runWhenReady(runnable)
    }

    override fun createAdapter(
        context: Context,
        pages: MutableList<DesignParams.TutParams>
    ): TutorialPagerAdapter {
        // Returns the adapter built in onCreate when it exists. A new adapter is built only when
        // the field is still null.
        return adapter ?: TutorialPagerAdapter(
            context,
            pages,
            getMainColorRes(),
            this,
            getImageResId() ?: R.drawable.ocean_generic_image
        )
    }

    private fun startCropImage(activity: OTutorialActivity, imageUri: Uri?) {
        imageUri?.let {
            CropImage.activity(imageUri)
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.OVAL)
                .start(activity)
        }
    }

    // Handling the result coming from the cropper
    @Suppress("DEPRECATION")
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a result with request code 203 is parsed as a cropper result. A cancelled crop (not
        // RESULT_OK) is ignored.
        if (requestCode == 203) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == RESULT_OK) {
                // Decoding and writing to cache run on the IO dispatcher. The path is stored, and
                // the event logged, only when saveToCache returns a non-null path.
                CoroutineScope(Dispatchers.IO).launch {
                    val resultUri = result.uri // The Uri of the newly cropped image
                    val cachePath = ImageFiles.saveToCache(ImageFiles.decode(resultUri, this@OTutorialActivity))

                    cachePath?.let {
                        ProfileImageStore.setImagePath(cachePath)
                        Firebase.analytics.logEvent("tutorial_user_changed_profile_img", null)
                    }
                    // Update the UI on the main thread
                    CoroutineScope(Dispatchers.Main).launch {
                        getBinding(this@OTutorialActivity).pager.adapter = getAdapter(this@OTutorialActivity)
                        getBinding(this@OTutorialActivity).pager.currentItem =  getAdapter(this@OTutorialActivity)!!.count - 1
                    }
                }
            }
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileImageStore.init(this)
        ActivityHelper.setup(this)

        getBinding(this).imageBack.setOnClickListener { v ->
            goToPreviousPage(this, v)
        }
        // Built before any observer is registered, so initPagerWithEvents and the crop handler
        // find a non-null adapter.
        adapter = TutorialPagerAdapter(
            getBinding(this).root.context,
            getPages(),
            getMainColorRes(),
            this,
            getImageResId() ?: R.drawable.ocean_generic_image
        )

        val customBtnBg = createButtonBackground(false, R.drawable.o_btn_colorful_border)
        getBinding(this).btnNext.background = customBtnBg as Drawable
        getBinding(this).btnNext.setTextColor(ContextCompat.getColor(this, getMainColorRes()))

        // loadEvents is always called. The pager is attached only through the events observer, and
        // only when an EVENTS page is in the list.
        val eventsTutorialPage = getPages().find { it.tutorialPageType == BaseTutorialAdapter.TutorialPageType.EVENTS }
        getViewModel().loadEvents()
        eventsTutorialPage?.let {
            getViewModel().getEvents().observe(this, ::initPagerWithEvents)
        }

        getBinding(this).rootInside.setBackgroundColor(ContextCompat.getColor(this, getBackgroundColorRes()))
    }

    /**
     * Attaches the adapter on each emission and passes it the events. The !! throws if the
     * LiveData emits null.
     */
    private fun initPagerWithEvents(newEvents: HistoricEventModel?) {
        getBinding(this@OTutorialActivity).pager.adapter = adapter
        adapter?.updateEvents(newEvents!!)
    }
}
