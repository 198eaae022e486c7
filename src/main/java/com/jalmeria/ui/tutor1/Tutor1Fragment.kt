/*
 * Runs the first tutor screen, where the user sets a profile photo and a name. Tapping the photo
 * asks for read-storage permission, then opens the gallery. The picked image goes to a cropper
 * started on the host activity, so the crop result goes to the activity and not to this fragment.
 * The photo is redrawn from the stored path when the shared view model's newProfileImage emits
 * true. Tapping the name opens EditNameDialog and refreshes the text when it closes. onViewCreated
 * must register the gallery launcher before any click can call launch().
 */
package com.jalmeria.ui.tutor1

import android.Manifest
import android.app.Activity
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import com.valsaria.R
import com.valsaria.databinding.FragmentTutor1Binding
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.jalmeria.OceanTutorActivity
import com.jalmeria.ui.dialog.EditNameDialog
import com.landelor.languagelearning.app2022.SharedViewModel
import app.permissions.MediaPermissions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import l7.BitmapDecoder
import l7.UserSettings
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import app.remoteconfig.FeatureFlags

class Tutor1Fragment : Fragment(R.layout.fragment_tutor1) {

    private lateinit var binding: FragmentTutor1Binding
    /**
     * Assigned only in initOpenGallery, which runs only when the fragment has an activity.
     */
    private lateinit var getImageFromGallery: ActivityResultLauncher<String>
    private val shareViewModel: SharedViewModel by activityViewModels()

    private fun clickListeners() {
        binding.imageAddUserProfile.setOnClickListener {
            // If permission is denied, nothing happens and no message is shown.
            MediaPermissions.requestAllPermissions(requireContext(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) { isGranted ->
                if (isGranted) {
                    getImageFromGallery.launch("image/*")
                }
            }
        }
    }

    private fun configureUserId() {
        binding.textUserId.setText(UserSettings.instance.getUserName())
        binding.textUserId.setOnClickListener {
            // On dismiss, the name is read back from UserSettings rather than from the dialog, so
            // a cancelled edit shows the old name again.
            EditNameDialog.show(activity as OceanTutorActivity, object : EditNameDialog.DialogListener {
                override fun onDismiss() {
                    binding.textUserId.setText(UserSettings.instance.getUserName())
                }
            })
        }
    }

    private fun configureUserProfile(activity: Activity) {
        setUserProfile(activity)

        // Bound to the view lifecycle, so the observer is removed with the view. A false value is
        // ignored.
        shareViewModel.newProfileImage.observe(viewLifecycleOwner) { newProfile ->
            if (newProfile) {
                setUserProfile(activity)
            }
        }
    }

    private fun initOpenGallery(activity: Activity) {
        getImageFromGallery =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                uri?.let {
                    // A 1:1 ratio with an oval shape gives a round avatar. A null uri means the
                    // picker was closed, and then no crop starts.
                    CropImage.activity(uri)
                        .setAspectRatio(1, 1)
                        .setCropShape(CropImageView.CropShape.OVAL)
                        .start(activity)
                }
            }
    }

    /**
     * Returns null without touching the image view when no path is stored or the decoder returns
     * null. Glide loads the decoded bitmap with disk caching off and crops it to a circle. The
     * placeholder shows while loading and on error.
     */
    private fun setUserProfile(activity: Activity): ViewTarget<ImageView, Drawable>? {
        UserSettings.instance.getProfileImagePath()?.let {
            BitmapDecoder.decode(it)?.let { bitmap ->
                return Glide.with(activity)
                    .load(bitmap)
                    .placeholder(R.drawable.ocean_user_placeholder)
                    .error(R.drawable.ocean_user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transform(CircleCrop())
                    .into(binding.imageAddUserProfile)
            } ?: return null
        } ?: return null
    }

    // Shows the native ad when the configuration enables it and the ad helper is ready.
    override fun onResume() {
        super.onResume()
        // Leaves early when the fragment is detached, because both the configuration and the flags
        // need the activity.
        val context = activity ?: return
        // A null configure counts as disabled because of the == true check. The config switch and
        // the ads flag must both allow the ad.
        if ((activity as OceanTutorActivity).configure?.isTutor1NativeEnabled() == true) {
            if (FeatureFlags.get(context).isAdsEnabled()){
                (activity as OceanTutorActivity).configure?.show(
                    context,
                    binding.nativeContainer1
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTutor1Binding.bind(view)

        // Both setups need an Activity. With no activity, the launcher stays unassigned.
        activity?.let {
            initOpenGallery(it)
            configureUserProfile(it)
        }

        clickListeners()
        configureUserId()

        (activity as OceanTutorActivity).setNextButtonText(R.id.tutor1Fragment, binding.textContinue)
        (activity as OceanTutorActivity).setBackButtonVisibility(R.id.tutor1Fragment, binding.imageBack)
    }
}
